// Stand-in for the base library's BaseView: a marker interface.
package com.viterbi.common.base;

public interface BaseView {
}
