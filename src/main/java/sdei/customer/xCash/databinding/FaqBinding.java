/*
 * Base for a single FAQ item binding with no view fields. It holds a bindable FAQModel and a
 * FaqItemClickListener, and subclasses set both through the two abstract setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.more.faq.FaqItemClickListener;
import sdei.customer.xCash.web.model.FAQModel;

public abstract class FaqBinding extends ViewDataBinding {
    @Bindable
    protected FaqItemClickListener viewModel;
    @Bindable
    protected FAQModel faqItem;

    protected FaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FaqItemClickListener viewModel);

    public abstract void setFaqItem(@Nullable FAQModel faqItem);
}
