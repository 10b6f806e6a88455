/*
 * Shows paged transaction history with month headers, a row of type filter chips and a search
 * field, driven by TransactionStatementPresenter. setupViews builds the chips, sets up
 * pull-to-refresh and resets the presenter's date range. New pages arrive in showTransactions,
 * which builds the adapter on the first page and later appends to the shared transactions list.
 * Refresh and clearTransactions drop the list and adapter so the next page starts over.
 * lastStatusId carries the last month label across pages, so a month split by a page break gets
 * only one header.
 */
package sdei.customer.xCash.features.xCashStatement;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.XCashStatementBinding;
import sdei.customer.xCash.features.dashboard2.TransactionClickListener;
import sdei.customer.xCash.features.dashboard2.TransactionListAdapter;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.TransactionListModel;
import sdei.customer.xCash.web.model.ValueIdModel;

public class TransactionHistoryFragment extends BaseFragment< XCashStatementBinding,
        TransactionStatementPresenter > implements TransactionStatementView, TransactionClickListener,
        BaseRecyclerAdapter.AdapterListener
{

    /**
     * The list the adapter displays. Later pages are appended to this same object, so it must stay
     * shared with the adapter until a reset replaces both.
     */
    private List< TransactionListModel > transactions;
    /**
     * Holds the time text of the last transaction labelled, not a status. "" means no month has
     * been seen yet.
     */
    private String lastStatusId = "";
    private TransactionListAdapter adapter;

    private void setupTypeFilter()
    {
        List< ValueIdModel > titles = new ArrayList<>();
        // Each id is the matching TransactionType code, and "0" stands for all types.
        titles.add( new ValueIdModel( "0", getString( R.string.all ) ) );
        titles.add( new ValueIdModel( "65", getString( R.string.internet_top_up ) ) );
        titles.add( new ValueIdModel( "37", getString( R.string.top_up ) ) );
        titles.add( new ValueIdModel( "9", getString( R.string.pay_at_store ) ) );
        titles.add( new ValueIdModel( "6", getString( R.string.pay_via_app ) ) );
        titles.add( new ValueIdModel( "5", getString( R.string.scan ) ) );
        titles.add( new ValueIdModel( "3", getString( R.string.transfer ) ) );
        titles.add( new ValueIdModel( "10", getString( R.string.convert ) ) );
        titles.add( new ValueIdModel( "4", getString( R.string.donate ) ) );
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams( RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT );
        layoutParams.rightMargin = 30;
        for( ValueIdModel title : titles )
        {
            // Inflated with no parent; the shared layoutParams passed to addView give its size and
            // the 30px right margin.
            RadioButton chip = ( RadioButton ) getLayoutInflater().inflate( R.layout.layout_chip_radiobtn, null );
            chip.setText( title.getValue() );
            int id = 0;
            try
            {
                // The chip's view id is its type code, so the checked id can be sent straight to
                // the presenter. A parse failure leaves 0, the same as All.
                id = Integer.parseInt( title.getId() );
            }
            catch( NumberFormatException e )
            {
                e.printStackTrace();
            }
            chip.setId( id );
            getBinding().filterGroup.addView( chip, layoutParams );
        }
        // Selects All before the listener is attached, so this first check sends no filter.
        getBinding().filterGroup.check( 0 );
        getBinding().filterGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId )
            {
                // Sends the checked chip's code, e.g. tapping Transfer sends "3".
                getPresenter().setStatusFilter( String.valueOf( checkedId ) );
            }
        } );
    }



    public static TransactionHistoryFragment newInstance()
    {
        return new TransactionHistoryFragment();
    }

    @Override
    public void showTransactions( List< TransactionListModel > transactionList )
    {
        // A null page is handled as an empty one.
        if( transactionList == null )
        {
            transactionList = new ArrayList<>();
        }

        // only the first entry of each month carries the month header
        for( TransactionListModel transaction : transactionList )
        {

            // The assignment inside the ternary moves lastStatusId forward. Example: time texts A,
            // A, B give month A, null, B.
            transaction.setMonth( transaction.getTransaction().getTimeText().equals( lastStatusId ) ? null : ( lastStatusId = transaction.getTransaction().getTimeText() ) );
        }

        // A null adapter means this is the first page since setup, refresh or clearTransactions.
        if( adapter == null )
        {
            transactions = transactionList;
            adapter = new TransactionListAdapter( transactions, this );
            // A full page of 20 suggests more may follow: 20 turns paging on and 13 does not.
            adapter.setLoadMoreEnabled( !transactions.isEmpty() && transactions.size() % 20 == 0 );
            adapter.setAdapterListener( this );
            getBinding().list.setLayoutManager( new LinearLayoutManager( getContext() ) );
            getBinding().list.setAdapter( adapter );
        }
        else
        {
            // The page is appended before the checks, so transactions.size() below already
            // includes it.
            transactions.addAll( transactionList );
            // Both the old list and the new page were empty.
            if( transactions.isEmpty() )
            {
                adapter.notifyDataSetChanged();
            }
            else if( transactionList.isEmpty() )
            {
                adapter.setLoadMoreEnabled( false );
                adapter.removeLoadMoreItem( transactions.size() );
            }
            else
            {
                adapter.setLoadMoreEnabled( transactionList.size() % 20 == 0 );
                // Example: a second full page gives 40 - 20, so notifyItemRangeInserted(20, 20).
                adapter.notifyItemRangeInserted( transactions.size() - transactionList.size(), transactionList.size() );
            }
        }
        // The binding flag is set only when there are no transactions at all.
        getBinding().setShowSearch( transactions.isEmpty() );

    }

    @Override
    public void setupViews()
    {
        transactions = new ArrayList<>();
        setupTypeFilter();
        getBinding().refreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener()
        {

            @Override
            public void onRefresh()
            {
                // The spinner stops at once. The list and adapter are dropped so the reloaded
                // first page rebuilds the adapter.
                getBinding().refreshLayout.setRefreshing( false );
                transactions = new ArrayList<>();
                adapter = null;
                getPresenter().resetDateRange();
            }
        } );
        // The same call the refresh listener uses to start over.
        getPresenter().resetDateRange();
        getPresenter().bindSearch( getBinding().searchField );
        getBinding().setViewModel( getPresenter() );
    }

    @Override
    protected void initViews()
    {
        setPresenter( new TransactionStatementPresenter() );
        getPresenter().attachView( this );
    }


    @Override
    public void onItemClick( View view, TransactionListModel item )
    {
        // Clicks that come before any page is shown are ignored.
        if( adapter == null )
        {
            return;
        }
        // Flips the item's hidden state and redraws only its row when the adapter holds it,
        // otherwise every row.
        int position = adapter.getStories().indexOf( item );
        item.setHidden( !item.isHidden() );
        if( position != -1 )
        {
            adapter.notifyItemChanged( position );
        }
        else
        {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading()
    {
        // Loading state is shown through the binding's showFilter flag: this clears it and
        // showLoading2 sets it.
        getBinding().setShowFilter( false );
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_statement_list_only;
    }

    @Override
    public void showLoading2()
    {
        getBinding().setShowFilter( true );

    }


    @Override
    public void clearTransactions()
    {
        // The list and adapter are replaced only after setupViews has made a list. lastStatusId is
        // always cleared, so the next first item gets a month header.
        if( transactions != null )
        {
            transactions = new ArrayList<>();
            adapter = null;

        }
        lastStatusId = "";
    }



    @Override
    public void onLoadMore()
    {
        // The presenter's next page is appended in showTransactions.
        getPresenter().nextPage();
    }
}
