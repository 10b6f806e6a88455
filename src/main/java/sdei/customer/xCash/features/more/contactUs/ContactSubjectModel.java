package sdei.customer.xCash.features.more.contactUs;

/**
 * Body of the contact-subject reply as AccountApi names it: the subject list and the header
 * (the number the screen dials) that ContactUsData reads.
 */
public class ContactSubjectModel extends ContactUsData {
}
