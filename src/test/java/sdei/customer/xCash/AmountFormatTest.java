/*
 * Checks two cases of formatAmount: the sign and two decimals are kept below zero, and the
 * grouping does not depend on the device locale.
 */
package sdei.customer.xCash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

import sdei.customer.xCash.utilsG.CommonUtils;

/** CommonUtils.formatAmount, the rule behind the amounts that screens and receipts show. */
public class AmountFormatTest {

    @Test
    public void aNegativeAmountAboveMinusOneKeepsItsSign() {
        assertEquals("-0.50", CommonUtils.formatAmount("-0.5"));
    }

    @Test
    public void aDeviceWithCommaDecimalsStillGetsGroupedDotDecimals() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1,234.50", CommonUtils.formatAmount("1234.5"));
        } finally {
            // Restored in finally so the German default does not leak into later tests in the same
            // JVM.
            Locale.setDefault(saved);
        }
    }
}
