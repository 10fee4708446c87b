package app.plain.request;

import common.mvp.BasePresenter;

/**
 * Presenter 实现类
 */
public class PlainPresenter extends BasePresenter<PlainContract.View2> implements PlainContract.Presenter {
    
}
