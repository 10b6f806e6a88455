/*
 * Displays a server-hosted HTML page in a WebView, with its title and last-updated date. The page
 * identifier arrives as the "data" extra set by start and is passed to the presenter. The
 * presenter calls back with showHtml for the body and showPageInfo for the header.
 */
package sdei.customer.xCash.features.more.showHtml;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.WebContentBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.web.model.HtmlPagesModel;

public class ShowHtmlActivity extends BaseActivity<WebContentBinding, ShowHtmlPresenter> implements ShowHtmlView {


    public static void start(Context context,String data) {
        Intent starter = new Intent(context, ShowHtmlActivity.class);
        // This key must match the one read in setupViews.
        starter.putExtra("data",data);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_html;
    }

    @Override
    public void setupViews() {
        getPresenter().loadHtml(getIntent().getStringExtra("data"));
        ImageButton imgBtnBack = (ImageButton) findViewById(R.id.imgBtnBack);
        imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showHtml(String html) {
        // The content is passed as a text/html string read as UTF-8, with empty base and history
        // URLs.
        getBinding().webView.loadDataWithBaseURL("",html,"text/html","UTF-8","");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        getBinding().setVisibleFlag(false);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ShowHtmlPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void showPageInfo(HtmlPagesModel htmlPagesModel) {
        // The page title goes into the binding's url field, and the formatted date goes into its
        // html field.
        getBinding().setUrl(htmlPagesModel.getTitle());
        // The update time is formatted as day-month-year and inserted into the last_updated_on
        // string pattern.
        String updatedDateText =  String.format(getString(R.string.last_updated_on), DateFormatter.getInstance().formatDayMonthYear(htmlPagesModel.getUpdatedAt())
        );
        getBinding().setHtml(updatedDateText);
    }

    @Override
    public void showLoading2() {
        getBinding().setVisibleFlag(true);
    }
}
