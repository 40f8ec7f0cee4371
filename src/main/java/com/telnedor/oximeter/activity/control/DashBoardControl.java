/*
 * Drives an SpO2 dashboard view through its inherited range and colours. initProperty builds a
 * one-second eased animation of the view's arcAnimaProgress from 0 to 1, configures the view, sets
 * a starting value and then starts the animation.
 */
package com.telnedor.oximeter.activity.control;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.view.DashBoardView;

public class DashBoardControl extends  HomeViewControl {

    /**
     * Starting SpO2 reading shown before any measurement, passed to the view together with 35.0f.
     */
    int lastSpo2h = 98;

    private static final long DURATION_ANIMATION=1000L;

    ObjectAnimator mObjectAnimaSpo2h;

    DashBoardView mDashBoardSpo2h;

    String mStrSpo2h;
    String mStrSpo2hFormat="(%s)";



    public DashBoardControl( int min,int max,int bgColor,int frontColor) {
        super(min,max,bgColor,frontColor);
    }

    @Override
    public void initProperty() {
        initSpo2hDashBoard();
    }

    private void initSpo2hDashBoard(){
        // ObjectAnimator.ofFloat drives the view through a setter named after arcAnimaProgress,
        // called on each frame of the 1000 ms run.
        mObjectAnimaSpo2h = ObjectAnimator.ofFloat(mDashBoardSpo2h, "arcAnimaProgress", 0.0f,1f).setDuration(DURATION_ANIMATION);
        mObjectAnimaSpo2h.setInterpolator(new AccelerateDecelerateInterpolator());
        // The view gets the fixed SpO2 limits and the inherited default range and colours before
        // it gets a value, and it is all set before the animation starts.
        mDashBoardSpo2h.initProperty(Constant.SPO2H_MIN,Constant.SPO2H_MAX,defaultMin,defaultMax,bgColor,frontColor,mStrSpo2hFormat,mStrSpo2h, R.drawable.measure_icon_trend_spo2);
        mDashBoardSpo2h.updateValue(35.0f,lastSpo2h);
        mObjectAnimaSpo2h.start();
    }



    @Override
    public void updateValue() {

    }

}
