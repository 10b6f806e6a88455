package sdei.customer.xCash.widgets.chip;

/**
 * Told which chip (by its index in the label list) was selected or deselected.
 */
public interface ChipListener {
    void onChipSelected(int index);

    void onChipDeselected(int index);
}
