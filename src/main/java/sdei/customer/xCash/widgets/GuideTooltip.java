/*
 * Builds a ready-to-place tooltip card for one guide step from a string resource, two optional
 * text appearances and a gravity. The Builder only records values. build() creates the card, gives
 * it padding and a white rounded background, and splits the text at its first newline into a title
 * view and an optional content view. It then stores the gravity in FrameLayout layout params.
 */
package sdei.customer.xCash.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

/**
 * Tooltip card of a first-run guide. The text's first line is the title and the rest the
 * content, each in its own text appearance. The gravity (e.g. Gravity.TOP) tells the guide on
 * which side of the highlighted view to put the card; it travels as the card's layout gravity.
 */
public class GuideTooltip extends LinearLayout {

    /**
     * Private, so cards come only from Builder.build().
     */
    private GuideTooltip(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * build() reads this with toString(), so any styling in the resource string is dropped.
         */
        private CharSequence text = "";
        /**
         * A value of 0 means no text appearance is applied and the view keeps its defaults;
         * contentStyle works the same way.
         */
        private int titleStyle;
        private int contentStyle;
        private int gravity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setText(@StringRes int text) {
            this.text = context.getText(text);
            return this;
        }

        public Builder setTitleStyle(@StyleRes int titleStyle) {
            this.titleStyle = titleStyle;
            return this;
        }

        public Builder setContentStyle(@StyleRes int contentStyle) {
            this.contentStyle = contentStyle;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public GuideTooltip build() {
            GuideTooltip tooltip = new GuideTooltip(context);
            tooltip.setOrientation(VERTICAL);
            // Padding and corner radius are in dp and converted here: 12 dp at density 2 is 24 px.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (12 * density);
            tooltip.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            tooltip.setBackground(background);

            String all = text.toString();
            // Only the first newline splits: "Title\nLine one\nLine two" gives title "Title" and
            // content "Line one\nLine two". With no newline there is no content view.
            int newline = all.indexOf('\n');
            TextView title = new TextView(context);
            title.setText(newline < 0 ? all : all.substring(0, newline));
            if (titleStyle != 0) {
                TextViewCompat.setTextAppearance(title, titleStyle);
            }
            tooltip.addView(title);
            if (newline >= 0) {
                TextView content = new TextView(context);
                content.setText(all.substring(newline + 1));
                if (contentStyle != 0) {
                    TextViewCompat.setTextAppearance(content, contentStyle);
                }
                tooltip.addView(content);
            }
            // These are FrameLayout params, so the gravity takes effect once the card is added to
            // a FrameLayout.
            tooltip.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            return tooltip;
        }
    }
}
