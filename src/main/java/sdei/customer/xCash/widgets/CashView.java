package sdei.customer.xCash.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Shows a points/cash amount, with thousands separators when the value is a plain number
 * ("12500.5" shows as "12,500.5"). Any other text is shown as it is.
 */
public class CashView extends AppCompatTextView {

    public CashView(Context context) {
        super(context);
    }

    public CashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextCash(String cash) {
        if (cash == null) {
            setText("");
            return;
        }
        try {
            setText(new DecimalFormat("#,##0.##").format(new BigDecimal(cash.trim())));
        } catch (NumberFormatException e) {
            setText(cash);
        }
    }

    @BindingAdapter("total")
    public static void setTotal(CashView view, String total) {
        view.setTextCash(total);
    }
}
