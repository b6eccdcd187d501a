// Stand-in for the ad SDK's PageKey: the pages this app names.
package com.viterbi.basecore;

public enum PageKey {
    ONE_MAIN, THREE_MAIN
}
