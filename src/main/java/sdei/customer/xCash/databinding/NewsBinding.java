/*
 * Binds one news or announcement card: it keeps the CardView reference and declares the news model
 * and click handler variables, whose setters a concrete subclass implements.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.NewsAnnouncementModel;

public abstract class NewsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardNews;

    @Bindable
    protected NewsAnnouncementModel news;

    @Bindable
    protected ViewClickListener handler;

    /**
     * Only the card view is stored; the base class receives the binding component, root view and
     * count of observed local fields.
     */
    protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          CardView cardNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNews = cardNews;
    }

    public abstract void setHandler(@Nullable ViewClickListener handler);

    public abstract void setNews(@Nullable NewsAnnouncementModel news);

}
