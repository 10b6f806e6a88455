/*
 * Checks that inflating a layout yields its generated binding class, and that the mapper refuses a
 * view whose tag names another layout or that has no tag.
 */
package sdei.customer.xCash;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import customer.dlc.xcash.R;
import sdei.customer.xCash.databinding.ContinueLoginSignupBinding;

/** The binder mapper's checks of a layout's root tag. */
public class BinderMapperTest extends AppTest {

    private final XCashDataBinderMapper mapper = new XCashDataBinderMapper();

    @Test
    public void aLayoutBindsToItsBindingClass() {
        ViewDataBinding binding = DataBindingUtil.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_continue_login_signup, null, false);
        assertTrue(binding instanceof ContinueLoginSignupBinding);
    }

    @Test
    public void aWrongOrMissingTagIsRefused() {
        View view = new LinearLayout(RuntimeEnvironment.getApplication());
        // The tag names a different layout, so the mapper must reject it with a message naming the
        // expected one.
        view.setTag("layout/activity_add_email_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_continue_login_signup);
            fail("a tag of another layout was accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_continue_login_signup"));
        }

        // With no tag at all, the failure only has to be some RuntimeException that mentions the
        // tag.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.activity_continue_login_signup);
            fail("a view without a tag was accepted");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("tag"));
        }

        // Layout id 0 is not one the mapper knows, so it returns null instead of throwing, even
        // for this untagged view.
        assertNull(mapper.getDataBinder(null, view, 0));
    }
}
