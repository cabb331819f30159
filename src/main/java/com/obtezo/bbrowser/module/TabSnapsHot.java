/*
 * Serializable tab history: a list of page snapshots plus the current position, which starts at 0.
 */
package com.obtezo.bbrowser.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabSnapsHot implements Serializable {

    public List<PageSnapsHot> pageList = new ArrayList<>();
    public int nowPos = 0;

}
