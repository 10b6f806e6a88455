/*
 * Requests the list of top-up services from TopUpApi. On success it hands the response's data list
 * to the view; on error it passes the error message.
 */
package sdei.customer.xCash.features.topUp;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.TopUpApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.topUp.TopUpMainModel;

public class TopUpMainPresenter extends BasePresenter<TopUpMainView>
{

  public void loadCategories()
  {
    TopUpApi service = createService(TopUpApi.class);

    // subscribeRequest from the base presenter runs the request and delivers the response to this
    // callback.
    subscribeRequest(service.listOfTopupServices(), new ResultCallback<BaseModel<List<TopUpMainModel>>>()
    {
      @Override
      public void onError(String message)
      {
        getView().showMessage(message);
      }

      @Override
      public void onSuccess(BaseModel<List<TopUpMainModel>> model)
      {
        // model.getData() goes to the view as-is, with no filtering or copying here.
        getView().showCategories(model.getData());
      }
    });
  }
}
