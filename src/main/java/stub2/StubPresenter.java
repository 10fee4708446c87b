package stub2;

import common.mvp.BasePresenter;

/**
 * 模板实现类
 */
public class StubPresenter extends BasePresenter<StubContract.View2>
        implements StubContract.Presenter {
}
