package com.umeng.umzid.pro;

import common.mvp.BasePresenter;

/**
 * Presenter of the publisher zone under the second build's name: the list comes from resources, so it asks nothing.
 */
public class va0 extends BasePresenter<ua0.b> {
}
