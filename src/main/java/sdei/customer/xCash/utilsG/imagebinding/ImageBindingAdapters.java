/*
 * Loads images into ImageViews from layout bindings, using Glide to fetch, decode, cache and
 * display them. Nine adapters share the "imageUrl" attribute and the same (View, String)
 * parameters. They differ in decode type (Bitmap or Drawable), target size, circle cropping and
 * what they show for a null or empty url. Two more adapters take a Uri and a drawable resource id.
 * Each adapter that touches the view casts it to ImageView, so any other view throws
 * ClassCastException at that point.
 */
package sdei.customer.xCash.utilsG.imagebinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import customer.dlc.xcash.R;

public class ImageBindingAdapters {

    /**
     * Decodes the url as a Bitmap at the view's size, with disk caching of both the fetched data
     * and the decoded result. A null or empty url leaves the view as it is, so it keeps whatever
     * image it already shows.
     */
    @BindingAdapter("imageUrl")
    public static void loadBitmapImage(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Bitmap> requestBuilder = Glide.with(view.getContext())
                    .asBitmap();
            requestBuilder.load(imageUrl);

            RequestBuilder<Bitmap> templateRequestBuilder = requestBuilder
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            // Also asks Glide for a copy at 0.1 times the full request's size, which can show
            // while the full image is still loading.
            templateRequestBuilder.thumbnail(0.1f);


            templateRequestBuilder.into(((ImageView) view));



        }

    }


    /**
     * Loads Glide's default Drawable type sized for a 512 by 512 pixel target instead of the
     * view's measured size. A null or empty url does nothing.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageResized(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(512, 512))
                    .into(((ImageView) view));
        }

    }

    /**
     * Loads a Bitmap with a 750 by 350 pixel target. With no url it sets the translucentDark
     * colour as the view's background, which leaves any current image drawable in place.
     */
    @BindingAdapter("imageUrl")
    public static void loadBitmapOrBackground(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Bitmap> templateRequestBuilder = Glide.with(view.getContext())
                    .asBitmap();
            templateRequestBuilder.load(imageUrl);

            templateRequestBuilder = templateRequestBuilder
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(750, 350));
            templateRequestBuilder.thumbnail(0.1f);


            templateRequestBuilder.into((ImageView) view);
        }else {
            ((ImageView) view).setBackgroundColor(ContextCompat
                    .getColor(view.getContext(), R.color.translucentDark));
        }

    }

    /**
     * The decoded Bitmap goes to an anonymous target rather than to the view, so Glide never
     * measures the view. With no size given, that target asks for the image at its original size.
     */
    @BindingAdapter("imageUrl")
    public static void loadBitmapWithListener(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Bitmap> templateRequestBuilder = Glide.with(view.getContext())
                    .asBitmap();
            templateRequestBuilder.load(imageUrl);

            templateRequestBuilder = templateRequestBuilder
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            templateRequestBuilder.thumbnail(0.1f);


            // The view is updated only inside this callback's onResourceReady method, and nothing is shown
            // before it runs.
            templateRequestBuilder.into(new SimpleTarget<Bitmap>() {
                // Glide calls this on the main thread once decoding finishes. The transition
                // argument is not used.
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    ((ImageView) view).setImageBitmap(resource);

                }
            });
        }

    }


    /**
     * A null or empty url shows white_circle directly; the same drawable is also passed to placeholder when
     * a url is given.
     */
    @BindingAdapter( "imageUrl")
    public static void loadCircleImage(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Drawable> templateRequestBuilder = Glide.with(view.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.white_circle)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200)) ;

            // The white_circle placeholder stays until this thumbnail or the full 200 by 200 image
            // arrives.
            templateRequestBuilder.thumbnail(.1f);
            templateRequestBuilder.into(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(R.drawable.white_circle);
        }

    }



    /**
     * No placeholder is set, so ic_true_point appears only for a null or empty url and never while
     * a url is loading.
     */
    @BindingAdapter( "imageUrl")
    public static void loadImageWithPointPlaceholder(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Drawable> templateRequestBuilder = Glide.with(view.getContext())
                    .load(imageUrl)
            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));

            templateRequestBuilder.thumbnail(.1f);
            templateRequestBuilder.into(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(R.drawable.ic_true_point);
        }

    }


    /**
     * Follows the same steps as loadBitmapImage: a Bitmap at the view's size, full disk caching
     * and a 0.1 thumbnail. A null or empty url does nothing.
     */
    @BindingAdapter("imageUrl")
    public static void loadBitmapNoResize(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Bitmap> templateRequestBuilder = Glide.with(view.getContext())
                    .asBitmap();
            templateRequestBuilder.load(imageUrl);

            templateRequestBuilder = templateRequestBuilder
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            templateRequestBuilder.thumbnail(0.1f);


            templateRequestBuilder.into((ImageView) view);
        }

    }


    /**
     * Crops the image to a circle at 200 by 200 pixels. No disk cache strategy is set, so Glide's
     * default applies. A null or empty url replaces any earlier image with the platform's
     * transparent colour resource.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageOrTransparent(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Drawable> templateRequestBuilder = Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform().override(200, 200));

            templateRequestBuilder.thumbnail(.1f);




            templateRequestBuilder.into(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(android.R.color.transparent);

        }

    }


    /**
     * Uses the same circle crop and 200 by 200 target as loadImageOrTransparent, but a null or
     * empty url shows the ic_default_image mipmap.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageOrDefault(View view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {

            RequestBuilder<Drawable> templateRequestBuilder = Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform().override(200, 200));

            templateRequestBuilder.thumbnail(.1f);




            templateRequestBuilder.into(((ImageView) view));


        }else {
            ((ImageView) view).setImageResource(R.mipmap.ic_default_image);

        }

    }


    /**
     * Unlike the url adapters, this one does not check imageUri for null. The Uri goes straight to
     * Glide, sized for 200 by 200 pixels with default caching.
     */
    @BindingAdapter(value = {"uri_image"}, requireAll = true)
    public static void loadUriImage(View view, Uri imageUri) {
        Glide.with(view.getContext())
                .load(imageUri)
                .apply(new RequestOptions().override(200, 200))
                .into((ImageView) view);
    }

    /** Put resource id in your layout like this:
     *  app:rsrcImage=@{@drawable/yourImage}
     */
    @BindingAdapter(value = {"rsrcImage"}, requireAll = true )
    public static void setImageResourceId( ImageView imageView, int id ) {
        imageView.setImageResource( id );
    }



}
