/*
 * Declares an ActionForm subclass that adds no fields or methods of its own.
 */
package com.almerex.web.form;

public class WendaForm extends ActionForm{
}
