// Stand-in for the base library's BasePresenter: a marker interface.
package com.viterbi.common.base;

public interface BasePresenter {
}
