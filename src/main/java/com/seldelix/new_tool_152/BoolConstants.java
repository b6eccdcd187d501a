/*
 * Holds one shared boxed Boolean constant equal to Boolean.TRUE.
 */
package com.seldelix.new_tool_152;

public final class BoolConstants {

    public static final Boolean trueValue = Boolean.TRUE;
}
