/*
 * Holds one shared key string, body_part, for a body part name.
 */
package com.jalvivan.reduceweight.constant;

public class IntentConst {

    //身体部位名称
    public static final String Body_Part = "body_part";

}
