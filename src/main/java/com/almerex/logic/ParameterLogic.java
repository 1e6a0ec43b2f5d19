/*
 * Returns the init view when fn is null, empty or "init", and null for any other fn.
 */
package com.almerex.logic;

import com.almerex.web.form.ActionForm;

public class ParameterLogic extends Blogic
{

	@Override
	public String doBusiness(ActionForm form)
	{
		
		if(form.getFn() == null || form.getFn().equals("init") || form.getFn().equals(""))
		{
			return "init";
		}
		
		return null;
	}

}
