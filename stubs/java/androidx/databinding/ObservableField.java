/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served here. Written from the callers in this tree.
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * A value holder that tells its observers (bindings and view models) when set() stores a different
 * object. The change is reported with property id 0.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
