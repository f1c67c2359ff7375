package com.telvefen.hnew.netWork;

/**
 * What a screen that sends through PressenterImpl receives.
 */
public interface LoginContract {
    interface IView {
        void requesta(Object t);

        void fail(String failContent);
    }
}
