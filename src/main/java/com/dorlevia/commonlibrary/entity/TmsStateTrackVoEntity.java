/*
 * Pairs an integer state and its display name with a list of track items, forming one stage of a
 * tracking history.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class TmsStateTrackVoEntity {

    public int state;
    public String stateName;
    /**
     * Stored by reference and null until set; this class keeps no order among the items.
     */
    public List<TmsTrackItemVoEntity> trackItemList;

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public List<TmsTrackItemVoEntity> getTrackItemList() {
        return trackItemList;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTrackItemList(List<TmsTrackItemVoEntity> trackItemList) {
        this.trackItemList = trackItemList;
    }

}
