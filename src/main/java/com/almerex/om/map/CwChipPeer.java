/*
 * Binds cw_chip to CwChip with identical column and property names; id is the only key and there
 * is no second-key property.
 */
package com.almerex.om.map;

import com.almerex.om.CwChip;

public class CwChipPeer extends BasePeer {

    public CwChipPeer() {
        super("cw_chip", CwChip.class,
              new String[] {"id", "name", "page", "content"},
              new String[] {"id", "name", "page", "content"},
              new String[] {"id"}, null);
    }
}
