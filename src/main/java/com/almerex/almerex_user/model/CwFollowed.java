/*
 * Adds no fields or methods to Cw_followedBean; it only pins its own serialVersionUID.
 */
package com.almerex.almerex_user.model;

import com.almerex.bean.user.Cw_followedBean;
import java.io.Serializable;

/**
 * 关注关系 (cw_followed_N), 同 Cw_followedBean
 */
public class CwFollowed extends Cw_followedBean implements Serializable {

	private static final long serialVersionUID = 1L;


}
