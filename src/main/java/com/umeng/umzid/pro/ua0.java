package com.umeng.umzid.pro;

import common.mvp.MvpView;

/**
 * Contract of the publisher zone under the second build's name: its view (b).
 */
public interface ua0 {

    interface b extends MvpView {
    }
}
