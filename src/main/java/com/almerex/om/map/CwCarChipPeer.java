/*
 * Binds cw_car_chip to CwCarChip by array position, with id as the sole key and no second-key
 * property.
 */
package com.almerex.om.map;

import com.almerex.om.CwCarChip;

public class CwCarChipPeer extends BasePeer {

    public CwCarChipPeer() {
        super("cw_car_chip", CwCarChip.class,
              new String[] {"id", "topic_id", "content"},
              new String[] {"id", "topicId", "content"},
              new String[] {"id"}, null);
    }
}
