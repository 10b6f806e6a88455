/*
 * Holds one question and answer, plus a UI flag for whether the entry is expanded.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class FAQModel implements Serializable {

    private String question;
    private String answer;
    /**
     * Starts false, meaning collapsed; setOpen changes it.
     */
    private boolean isOpen = false;

    public String getAnswer()
    {
        return answer;
    }

    public String getQuestion()
    {
        return question;
    }

    public boolean isOpen()
    {
        return isOpen;
    }

    public void setOpen(boolean open)
    {
        isOpen = open;
    }
}
