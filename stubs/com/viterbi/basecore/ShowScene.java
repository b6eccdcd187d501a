// Stand-in for the ad SDK's ShowScene: the scene this app names.
package com.viterbi.basecore;

public enum ShowScene {
    MAIN_PAGE
}
