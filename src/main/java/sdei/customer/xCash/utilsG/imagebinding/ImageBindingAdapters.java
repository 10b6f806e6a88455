package sdei.customer.xCash.utilsG.imagebinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.b;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.request.e_2;
import com.bumptech.glide.request.h.g;

import customer.dlc.xcash.R;

/**
 * Every adapter here casts the bound View to ImageView, so using one of these attributes on any
 * other view type throws ClassCastException.
 */
public class ImageBindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadBitmapImage(View view, String imageUrl) {
        // With a null or empty url no request starts and the view keeps whatever it showed before.
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Bitmap> requestBuilder = b.t(view.getContext())
                    .j();
            requestBuilder.H0(imageUrl);

            f_2<Bitmap> templateRequestBuilder = requestBuilder
                    .a(new e_2().g(h.a));
            templateRequestBuilder.L0(0.1f);


            templateRequestBuilder.D0(((ImageView) view));



        }

    }


    @BindingAdapter("imageUrl")
    public static void loadImageResized(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            b.t(view.getContext())
                    .q(imageUrl)
                    .a(new e_2().g(h.a).X(512, 512))
                    .D0(((ImageView) view));
        }

    }

    /**
     * A null or empty url only sets the background colour, so an image already on the view stays
     * visible over it.
     */
    @BindingAdapter("imageUrl")
    public static void loadBitmapOrBackground(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Bitmap> templateRequestBuilder = b.t(view.getContext())
                    .j();
            templateRequestBuilder.H0(imageUrl);

            templateRequestBuilder = templateRequestBuilder
                    .a(new e_2().g(h.a).X(750, 350));
            templateRequestBuilder.L0(0.1f);


            templateRequestBuilder.D0((ImageView) view);
        }else {
            ((ImageView) view).setBackgroundColor(ContextCompat
                    .getColor(view.getContext(), R.color.translucentDark));
        }

    }

    @BindingAdapter("imageUrl")
    public static void loadBitmapWithListener(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Bitmap> templateRequestBuilder = b.t(view.getContext())
                    .j();
            templateRequestBuilder.H0(imageUrl);

            templateRequestBuilder = templateRequestBuilder
                    .a(new e_2().g(h.a));
            templateRequestBuilder.L0(0.1f);


            // The view is updated only inside this callback's b method, and nothing is shown
            // before it runs.
            templateRequestBuilder.A0(new g<Bitmap>() {
                @Override
                public void b(Bitmap resource, com.bumptech.glide.request.i.b<? super Bitmap> transition) {
                    ((ImageView) view).setImageBitmap(resource);

                }
            });
        }

    }


    /**
     * A null or empty url shows white_circle directly; the same drawable is also passed to Y when
     * a url is given.
     */
    @BindingAdapter( "imageUrl")
    public static void loadCircleImage(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Drawable> templateRequestBuilder = b.t(view.getContext())
                    .q(imageUrl)
                    .Y(R.drawable.white_circle)
                    .a(new e_2().g(h.a).X(200, 200)) ;

            templateRequestBuilder.L0(.1f);
            templateRequestBuilder.D0(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(R.drawable.white_circle);
        }

    }



    @BindingAdapter( "imageUrl")
    public static void loadImageWithPointPlaceholder(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Drawable> templateRequestBuilder = b.t(view.getContext())
                    .q(imageUrl)
            .a(new e_2().g(h.a));

            templateRequestBuilder.L0(.1f);
            templateRequestBuilder.D0(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(R.drawable.ic_true_point);
        }

    }


    @BindingAdapter("imageUrl")
    public static void loadBitmapNoResize(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Bitmap> templateRequestBuilder = b.t(view.getContext())
                    .j();
            templateRequestBuilder.H0(imageUrl);

            templateRequestBuilder = templateRequestBuilder
                    .a(new e_2().g(h.a));
            templateRequestBuilder.L0(0.1f);


            templateRequestBuilder.D0((ImageView) view);
        }

    }


    /**
     * Unlike loadImageOrDefault, a null or empty url here clears the view to a transparent colour
     * rather than a default image.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageOrTransparent(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Drawable> templateRequestBuilder = b.t(view.getContext())
                    .q(imageUrl)
                    .a(e_2.s0().X(200, 200));

            templateRequestBuilder.L0(.1f);




            templateRequestBuilder.D0(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(android.R.color.transparent);

        }

    }


    @BindingAdapter("imageUrl")
    public static void loadImageOrDefault(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            f_2<Drawable> templateRequestBuilder = b.t(view.getContext())
                    .q(imageUrl)
                    .a(e_2.s0().X(200, 200));

            templateRequestBuilder.L0(.1f);




            templateRequestBuilder.D0(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(R.mipmap.ic_default_image);

        }

    }


    /**
     * There is no null check here; imageUri is handed to the request as given.
     */
    @BindingAdapter(value = {"uri_image"}, requireAll = true)
    public static void loadUriImage(View view, Uri imageUri) {
        b.t(view.getContext())
                .p(imageUri)
                .a(new e_2().X(200, 200))
                .D0((ImageView) view);
    }

    /** Put resource id in your layout like this:
     *  app:rsrcImage=@{@drawable/yourImage}
     */
    @BindingAdapter(value = {"rsrcImage"}, requireAll = true )
    public static void setImageResourceId( ImageView imageView, int id ) {
        imageView.setImageResource( id );
    }



}
