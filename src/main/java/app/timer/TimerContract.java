package app.timer;

import android.widget.TextView;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

/**
 * 倒计时模块的契约类。
 */
public class TimerContract {

    // 定义 View 接口
    public interface TimerView extends MvpView {
        /**
         * 倒计时完成时调用。
         */
        void onCountdownFinished();
    }

    // 定义 Presenter 接口
    public interface TimerPresenter extends MvpPresenter<TimerView> {
        /**
         * 启动倒计时，每秒更新一次 TextView 的值。
         *
         * @param countdownView 显示倒计时数值的 TextView
         */
        void startCountdown(TextView countdownView);

        /**
         * 停止倒计时。
         */
        void stopCountdown();
    }
}
