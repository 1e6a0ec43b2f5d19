/*
 * Form bean with no fields of its own; it exposes only the inherited ActionForm properties.
 */
package com.almerex.web.form;

public class FeedStatisticsForm extends ActionForm {

}
