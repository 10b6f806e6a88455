/*
 * Binds a fixed list position to a click listener, so one shared ItemClickCallback learns which
 * item was clicked as well as the clicked view.
 */
package sdei.customer.xCash.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener{

    public interface  ItemClickCallback{
         void onItemClick(int position, View view);
    }


    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(final ItemClickCallback callback, final int position){

        this.callback = callback;
        this.position = position;

    }

    @Override
    public void onClick(final View view){
        callback.onItemClick(position, view);
    }



}
