/*
 * The fields are package-private, so subclasses in this package, such as DashBoardControl, read
 * the range and colours directly. Subclasses must implement updateValue and initProperty.
 */
package com.telnedor.oximeter.activity.control;

/**
 * Holds a default range and two colours for a subclass.
 */
public abstract class HomeViewControl {


     int defaultMin;
     int  defaultMax;
     int  bgColor;
     int  frontColor;

     public HomeViewControl(int  min,int max,int bgColor,int frontColor){
          this.defaultMin=min;
          this.defaultMax=max;
          this.bgColor=bgColor;
          this.frontColor=frontColor;
     }

     /**
      * Replaces only the range. The colours stay as they were set at construction.
      */
     public void updateDefault(int min,int max){
          this.defaultMin=min;
          this.defaultMax=max;
     }

    public abstract void updateValue();

    public abstract  void initProperty();

}
