/*
 * Shows the app's modal dialogs and popup menus, and reports each user choice through a Callback.
 * One eagerly created singleton serves every caller, so its two dialog fields are shared across
 * screens. messageDialog tracks the latest message dialog and confirmDialog the latest yes/no or
 * OK/cancel dialog. Opening a new dialog of either kind first dismisses the tracked one of that
 * kind. Every AlertDialog built here is non-cancelable, so a button press is the only way the user
 * closes it. Popup menus are inflated from menu resources, anchored to a view, and map each item
 * id to a callback value or a screen launch.
 */
package sdei.customer.xCash.utilsG;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.web.model.UserHelpPagesModel;

public class DialogManager {
    /**
     * Created at class load. getInstance always returns this object, so the fields below live as
     * long as the process.
     */
    private static final DialogManager instance = new DialogManager();
    /**
     * confirmDialog is set only by showYesNoDialog and showOkCancelDialog, and messageDialog only
     * by showTitledDialog. The other dialogs are not tracked and can stack on top of each other.
     * Neither field is cleared after its dialog closes.
     */
    private AlertDialog confirmDialog, messageDialog;

    private DialogManager() {

    }

    public static DialogManager getInstance() {
        return instance;
    }

    /**
     * Both buttons report to the callback, true for yes and false for no. Since the dialog can't
     * be cancelled, each user response produces exactly one callback call.
     */
    public void showDonateCertificateDialog(Context context, final Callback<Boolean> callback) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        alert.setTitle("");
        alert.setMessage(R.string.do_you_want_donte_certificate);
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callback.onValue(true);
            }
        });
        alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.onValue(false);
            }
        });
        alert.show();
    }

    /**
     * Only Allow reaches the callback, with an empty string as a bare signal. Reject has no
     * listener, so it just closes the dialog and the caller hears nothing. Unlike the other
     * dialogs, this one uses the default dialog theme.
     */
    public void showPermissionRejectDialog(Context context, final Callback callback) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("");
        alert.setMessage(R.string.permission_reject_dialog_msg);
        alert.setCancelable(false);
        alert.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callback.onValue("");
            }
        });
        alert.setNegativeButton("Reject", null);
        alert.show();
    }

    public void showTitledDialog(final Context context, String title, String message, final Callback<String> callback) {
        // Replaces any message dialog still on screen, so at most one dialog from this method is
        // visible at a time. An exception while dismissing is printed and the new dialog is still
        // built.
        if (messageDialog != null && messageDialog.isShowing()) {
            try {
                messageDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (messageDialog != null && messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                // The callback always receives an empty string. It tells the caller only that OK
                // was pressed.
                callback.onValue("");
            }
        });
        // show() both displays the dialog and returns it. The result is stored so the next call
        // can dismiss it.
        messageDialog = alert.show();
    }

    public void showMessage(Context context, String message, final Callback<String> callback) {
        // Same dialog as showTitledDialog with an empty title, so it also replaces any message
        // dialog on screen.
        showTitledDialog(context, "", message, callback);
    }

    public void showLanguageMenu(Context context, View anchor, final Callback<String> callback) {
        PopupMenu popup = new PopupMenu(context, anchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_language, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Each known item closes the popup and passes a language code: english gives "en",
                // thai gives "th". Any other id is consumed without calling the callback.
                switch (item.getItemId()) {
                    case R.id.english:
                        popup.dismiss();
                        callback.onValue("en");
                        return true;
                    case R.id.thai:
                        popup.dismiss();
                        callback.onValue("th");
                        return true;
                    default:
                        return true;
                }
            }
        });
        popup.show();
    }

    public void showLoginRequiredDialog(final Context context) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        alert.setTitle("");
        alert.setMessage(R.string.please_login_to_access);
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ContinueLoginSignupActivity.start(context);
            }
        });
        alert.setNegativeButton(R.string.later, null);
        alert.show();
    }

    /**
     * Offers a one-item paste popup only when the clipboard holds 1 to 15 characters. In every
     * other case it returns silently and the callback is never called: null context, no clip,
     * empty text, longer text or null anchor. For example, "ABC123" (6 characters) shows the menu,
     * but a 16-character string does not.
     */
    public void showPasteMenu(Context context, final View anchor, final Callback<String> callback) {
        if (context == null) {
            return;
        }
        String text = getClipboardText(context);
        if (text != null) {
            if (text.isEmpty()) {
                return;
            }
            if (text.length() > 15) {
                return;
            }
            final String pasteText = text;
            if (anchor == null) {
                return;
            }
            final PopupMenu popup = new PopupMenu(context, anchor);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_paste, popup.getMenu());
            // The anchor must be an EditText, because the click handler casts it. The clipped text
            // is written into it before the callback receives the same text.
            popup.setOnMenuItemClickListener(item -> {
                ((EditText) anchor).setText(pasteText);
                callback.onValue(pasteText);
                popup.dismiss();
                return true;
            });
            popup.show();
        }
    }

    public void showScanInfoMenu(Context context, View anchor, UserHelpPagesModel model) {
        PopupMenu popup = new PopupMenu(context, anchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_scan_info, popup.getMenu());
        // Each item logs a tracking event, then opens a help page URL from model in
        // ShowWebPageNormalActivity with a localized title. model is read only at click time, so
        // it must be non-null then. Any other id still returns true and does nothing.
        popup.setOnMenuItemClickListener(item -> {
            String url;
            switch (item.getItemId()) {
                case R.id.how_to_scan:
                    popup.dismiss();
                    BackendTracker.getInstance().trackScanToCollect();
                    url = model.getHowToScanUrl();
                    ShowWebPageNormalActivity.launch(context, url, context.getResources().getString(R.string.how_to_use_scan));
                    break;
                case R.id.imp_to_know:
                    popup.dismiss();
                    BackendTracker.getInstance().trackImportantToKnow();
                    url = model.getImportantToKnowUrl();
                    ShowWebPageNormalActivity.launch(context, url, context.getResources().getString(R.string.important_to_know));
                    break;
            }
            return true;
        });
        popup.show();
    }

    /**
     * Reports true for yes and false for no. It shares confirmDialog with showOkCancelDialog, so
     * opening either one dismisses any confirmation dialog still tracked.
     */
    public void showYesNoDialog(Context context, String message, final Callback<Boolean> callback) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        alert.setTitle("");
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callback.onValue(true);
            }
        });
        alert.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.onValue(false);
            }
        });
        // Exceptions from dismissing the old dialog are logged and ignored. Exceptions from
        // showing the new one are logged and swallowed; in that case the callback is never called.
        try {
            if (confirmDialog != null) {
                try {
                    confirmDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            confirmDialog = alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showYesNoDialog, with OK giving true and Cancel giving false, and the same
     * confirmDialog replacement. If show() throws, the callback is never called.
     */
    public void showOkCancelDialog(Context context, String message, final Callback<Boolean> callback) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        alert.setTitle("");
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callback.onValue(true);
            }
        });
        alert.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.onValue(false);
            }
        });
        try {
            if (confirmDialog != null) {
                try {
                    confirmDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            confirmDialog = alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUpdateDialog(final Context context, final String message, final Callback<Boolean> callback) {
        // The custom theme is applied through a ContextThemeWrapper rather than the builder's
        // theme argument. The title is the app name.
        AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(context,R.style.AlertDialogCustom));
        alert.setTitle(context.getString(R.string.app_name));
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setPositiveButton(context.getString(R.string.update), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    dialog.cancel();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onValue(false);
                    return;
                }
                callback.onValue(true);
            }
        });
        alert.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Also reports false, so false means either that the user declined or that the
                // store could not be opened.
                dialog.cancel();
                callback.onValue(false);
            }
        });
        alert.show();
    }

    /**
     * Returns the first clipboard item as text, or null when there is no primary clip or item 0 is
     * null. coerceToText turns non-text items such as a URI into a string. Only item 0 is read,
     * even if the clip holds several items.
     */
    private String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null) {
            ClipData.Item item = clip.getItemAt(0);
            if (item != null) {
                CharSequence text = item.coerceToText(context);
                return text.toString();
            }
        }
        return null;
    }

}
