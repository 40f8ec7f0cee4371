/*
 * Declares an empty class with no fields or methods.
 */
package com.telnedor.oximeter.activity.control;

public class DashBoradData {
}
