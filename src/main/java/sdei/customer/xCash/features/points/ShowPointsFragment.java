/*
 * Renders the user's points as a ring chart from values in app preferences. The total sets the
 * ring's maximum, and the cash balance and bonus points become colored segments. Two tap targets
 * each toggle a tooltip showing the matching amount, and opening one closes the other. While
 * registered on the EventBus, the fragment closes both tooltips on a TabChangeBus event and
 * rebuilds the whole view on a UserModel event by running initViews again.
 */
package sdei.customer.xCash.features.points;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.RingChartBinding;
import sdei.customer.xCash.features.internal.base.BaseFragmentNoPresenter;
import sdei.customer.xCash.features.mainTabs.TabChangeBus;
import sdei.customer.xCash.web.model.UserModel;
import sdei.customer.xCash.widgets.ViewTooltip;
import sdei.customer.xCash.widgets.ringChart.RingChartSegment;

public class ShowPointsFragment extends BaseFragmentNoPresenter<RingChartBinding> {

    /**
     * Each field is non-null only while its tooltip is open. Hide listeners, the opposite tap
     * handler and TabChangeBus reset it to null, and the click handlers test for null to decide
     * whether to open or close.
     */
    private ViewTooltip.TooltipView balanceTooltip, bonusTooltip;

    public static ShowPointsFragment newInstance() {
        return new ShowPointsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_points_all;
    }


    @Override
    protected void initViews() {
        // The footer shows the cash balance and the centre shows total points, both as the raw
        // preference strings.
        getBinding().setFooter(getAppPreferences().getCashBalance());
        getBinding().setTitle(getString(R.string.total_point_earned));
        getBinding().setUnit(getString(R.string.xcashPoint));
        getBinding().setValue(getAppPreferences().getTotalPoints());

        // Thousands separators are stripped first ("1,250.50" reads as 1250.5). If any of the three
        // strings still fails to parse, all three fall back to 0, so parsed and default values are
        // never mixed.
        float total = 0, bonus = 0, available = 0;
        try {
            total = Float.parseFloat(getAppPreferences().getTotalPoints().replace(",", ""));
            bonus = Float.parseFloat(getAppPreferences().getBonusPoints().replace(",", ""));
            available = Float.parseFloat(getAppPreferences().getCashBalance().replace(",", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            total = 0;
            bonus = 0;
            available = 0;
        }
        // The ring spans 0 to total. For example, with total 1000, available 700 and bonus 300,
        // two segments fill the ring. If parsing failed, all three values are 0 and no segments
        // are added.
        getBinding().mChart.setMinValue(0);
        getBinding().mChart.setMaxValue(total);
        Collection<RingChartSegment> values = new ArrayList<>();

        // Zero or negative amounts add no segment, so an empty collection is passed when both are
        // 0.
        if (available > 0)
            values.add(new RingChartSegment(available, ContextCompat.getColor(getContext2(), R.color.available_pie)));

        if (bonus > 0)
            values.add(new RingChartSegment(bonus, ContextCompat.getColor(getContext2(), R.color.bonus_pie)));

        getBinding().mChart.setValues(values);

        // The right tap target toggles the bonus tooltip.
        getBinding().setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null means no bonus tooltip is open, so one is built and shown with the bonus
                // amount as its text.
                if (bonusTooltip == null) {
                    bonusTooltip = ViewTooltip
                            .create(getActivity(), view)
                            .autoHide(false, 2500)
                            .corner(30)
                            .clickToHide(true)
                            .color(Color.BLACK)
                            .textColor(Color.WHITE)
                            .position(ViewTooltip.Position.TOP)
                            .text(getAppPreferences().getBonusPoints() + " " + getString(R.string.xcashPoint))
                            .show();


                    // Clearing the field when the tooltip hides, for example when it is tapped
                    // because clickToHide is on, lets the next tap open a new one.
                    bonusTooltip.setListenerHide(new ViewTooltip.HideListener() {
                        @Override
                        public void onHide(View view) {
                            bonusTooltip = null;
                        }
                    });
                    // Closes the balance tooltip, if showing, so that only the new bonus tooltip
                    // stays on screen.
                    if (balanceTooltip != null) {
                        if (balanceTooltip.isShown()) {
                            balanceTooltip.close();
                        }
                        balanceTooltip = null;
                    }
                } else {
                    // A second tap closes the open tooltip. If the field is set but the tooltip is
                    // no longer shown, nothing changes.
                    if (bonusTooltip.isShown()) {
                        bonusTooltip.close();
                        bonusTooltip = null;
                    }
                }
            }
        });
        // Mirrors the right-tap handler with the two tooltips swapped, showing the cash balance
        // instead of the bonus.
        getBinding().setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (balanceTooltip == null) {
                    balanceTooltip = ViewTooltip
                            .create(getActivity(), view)
                            .autoHide(false, 2500)
                            .corner(30)
                            .clickToHide(true)
                            .color(Color.BLACK)
                            .textColor(Color.WHITE)
                            .position(ViewTooltip.Position.TOP)
                            .text(getAppPreferences().getCashBalance() + " " + getString(R.string.xcashPoint))
                            .show();

                    balanceTooltip.setListenerHide(new ViewTooltip.HideListener() {
                        @Override
                        public void onHide(View view) {
                            balanceTooltip = null;
                        }
                    });
                    if (bonusTooltip != null) {
                        if (bonusTooltip.isShown()) {
                            bonusTooltip.close();
                        }
                        bonusTooltip = null;
                    }
                } else {
                    if (balanceTooltip.isShown()) {
                        balanceTooltip.close();
                        balanceTooltip = null;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays registered between onStop and onDestroy, so tooltip and refresh events still
        // arrive while the fragment is off screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabChangeBus event) {
        // Closes whichever tooltip is showing, then clears both fields regardless, so the next tap
        // on either target opens a fresh tooltip.
        if (balanceTooltip != null) {
            if (balanceTooltip.isShown()) {
                balanceTooltip.close();
            }
        }
        if (bonusTooltip != null) {
            if (bonusTooltip.isShown()) {
                bonusTooltip.close();
            }
        }
        balanceTooltip = null;
        bonusTooltip = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel event) {
        // Re-running initViews re-reads preferences, redraws the ring and installs new click
        // listeners. The tooltip fields are left as they are.
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart repeats while onDestroy runs once, so the isRegistered check gates the call below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


}
