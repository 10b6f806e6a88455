package sdei.customer.xCash.features.convert.convertIn.maybank;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ProfileTextBinding;
import sdei.customer.xCash.features.internal.base.BaseFragmentNoPresenter;

/**
 * ConvertInfoFragment class. Shows the description and the conversion
 * procedure of the off-line issuer.
 *
 * @see OffLineConvertInActivity
 */
public class ConvertInfoFragment extends BaseFragmentNoPresenter<ProfileTextBinding> {
    /**
     * description: the general description of the current issuer.
     */
    private String description = "";
    /**
     * procedure: the steps of converting with the selected method.
     */
    private String procedure = "";

    @Override
    protected void initViews() {
        // reapply the stored texts to the binding
        setDescription(description);
        setProcedure(procedure);
    }

    /**
     * Get the general description of the issuer.
     *
     * @return general description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the steps of converting with the selected method
     * (call, app or web).
     *
     * @return the procedure.
     */
    public String getProcedure() {
        return procedure;
    }

    /**
     * Set the description text of this fragment; ignored when null.
     *
     * @param description the new description.
     */
    public void setDescription(String description) {
        if (description == null) return;
        this.description = description;
        getBinding().setTitle(getDescription());
    }

    /**
     * Set the procedure text of this fragment; null is shown as empty.
     *
     * @param s the new procedure.
     */
    public void setProcedure(String s) {
        if (s == null) this.procedure = "";
        else this.procedure = s;
        getBinding().setSubtitle(getProcedure());
    }

    /**
     * Get link to this fragment layout file.
     *
     * @return id of this fragment layout file.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info;
    }
}
