package app.simple.request;

import common.mvp.BasePresenter;

/**
 * Presenter 实现类
 */
public class SimplePresenter extends BasePresenter<SimpleContract.View2> implements SimpleContract.Presenter {
    
}
