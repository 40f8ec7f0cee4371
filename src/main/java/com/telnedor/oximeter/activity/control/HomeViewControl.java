package com.telnedor.oximeter.activity.control;

/**
 * Holds a default range and two colours for a subclass. The second constructor argument is stored
 * as the maximum.
 */
public abstract class HomeViewControl {


     int defaultMin;
     int  defaultMax;
     int  bgColor;
     int  frontColor;

     public HomeViewControl(int  min1,int min2,int color1,int color2){
          this.defaultMin=min1;
          this.defaultMax=min2;
          this.bgColor=color1;
          this.frontColor=color2;
     }

     /**
      * Changes only the range; the colours keep their constructor values.
      */
     public void updateDefault(int min1,int max1){
          this.defaultMin=min1;
          this.defaultMax=max1;
     }

    public abstract void updateValue();

    public abstract  void initProperty();

}
