/*
 * Serializable holder for the thaiid value that SendOtpPresenter reads from the
 * customer-verification response.
 */
package sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber;

import java.io.Serializable;

public class ThaiIdModel implements Serializable {

   private String thaiid;

   public String getThaiId() {
      return thaiid;
   }
}
