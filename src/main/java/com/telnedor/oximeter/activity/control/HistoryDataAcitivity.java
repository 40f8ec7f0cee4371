/*
 * Shows one stored measurement record in detail: date, time span, duration, and the average,
 * minimum and maximum of four signals (SpO2, heart rate, perfusion index, HRV), plus one line
 * chart per signal. initData shows the record named by the "flag" extra and then loads every
 * record for the "date" extra and the current user, so the previous and next arrows can step
 * through that list. update parses the record's JSON samples into four index-aligned arrays,
 * computes their extremes and feeds the charts, passing the activity as the touch callback. The
 * share action captures the header and scroll content as one JPEG and hands it to ShareUtil.
 */
package com.telnedor.oximeter.activity.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.callback.OnClickPosition;
import com.telnedor.oximeter.model.TimeBean;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.util.BaseUtil;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.DateUtil;
import com.telnedor.oximeter.util.FileUtil;
import com.telnedor.oximeter.util.ShareUtil;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;
import com.telnedor.oximeter.util.VpTextUtil;
import com.telnedor.oximeter.view.AssemblyLineHistoryView;
import com.telnedor.oximetersdk.model.data.DetectData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HistoryDataAcitivity extends BaseActivity implements OnClickPosition {

    private static final String TAG=HistoryDataAcitivity.class.getSimpleName();

    @BindView(R.id.head_layout_history)
    RelativeLayout mHeadLayout;
    @BindView(R.id.history_scrool_view)
    NestedScrollView mScrollView;

    @BindView(R.id.history_detail_spo2h)
    AssemblyLineHistoryView mAssemblyLineViewSpo2h;
    @BindView(R.id.history_detail_pr)
    AssemblyLineHistoryView mAssemblyLineViewHeart;
    @BindView(R.id.history_detail_pi)
    AssemblyLineHistoryView mAssemblyLineViewBlood;
    @BindView(R.id.history_detail_hrv)
    AssemblyLineHistoryView mAssemblyLineViewHrv;

    @BindColor(R.color.test_line_spo2h_bg)
    int mBgColorSpo2h;
    @BindColor(R.color.test_line_spo2h)
    int mFrontSpo2h;
    @BindColor(R.color.test_line_heart_bg)
    int mBgColorHeart;
    @BindColor(R.color.test_line_heart)
    int mFrontColorHeart;
    @BindColor(R.color.test_line_blood_bg)
    int mBgColorBlood;
    @BindColor(R.color.test_line_blood)
    int mFrontColorBlood;
    @BindColor(R.color.test_line_hrv_bg)
    int mBgColorHrv;
    @BindColor(R.color.test_line_hrv)
    int mFrontColorHrv;


    @BindView(R.id.history_detail_date)
    TextView mDateTv;
    @BindView(R.id.history_detail_time)
    TextView mTimeTv;
    @BindView(R.id.history_detail_hmstr)
    TextView mHmTv;
    @BindView(R.id.history_title_spo2h)
    TextView mTitleSpo2hTv;
    @BindView(R.id.history_detail_date_pre)
    ImageView mImgPre;
    @BindView(R.id.history_detail_date_next)
    ImageView mImgNext;

    @BindView(R.id.history_value_spo2h_max)
    TextView mSpo2hMaxTv;
    @BindView(R.id.history_value_spo2h_min)
    TextView mSpo2hMinTv;
    @BindView(R.id.history_value_spo2h_ave)
    TextView mSpo2hAveTv;

    @BindView(R.id.history_value_pr_max)
    TextView mHeartMaxTv;
    @BindView(R.id.history_value_pr_min)
    TextView mHeartMinTv;
    @BindView(R.id.history_value_pr_ave)
    TextView mHeartAveTv;

    @BindView(R.id.history_value_pi_max)
    TextView mBloodMaxTv;
    @BindView(R.id.history_value_pi_min)
    TextView mBloodMinTv;
    @BindView(R.id.history_value_pi_ave)
    TextView mBloodAveTv;

    @BindView(R.id.history_value_hrv_max)
    TextView mHrvMaxTv;
    @BindView(R.id.history_value_hrv_min)
    TextView mHrvMinTv;
    @BindView(R.id.history_value_hrv_ave)
    TextView mHrvAveTv;


    @BindString(R.string.test_spo2h)
    String mStrSpo2h;
    @BindString(R.string.detail)
    String mStrDetail;


    /**
     * Path of the latest share image, set in shareImg just before the capture and empty until
     * then.
     */
    public String mFileNameShare="";
    /**
     * Application context set in initVew and later used for inflating, file paths and preferences.
     */
    private Context mContext;

    /**
     * Records of the same date and user, in the order SqlHelper returns them; the arrows move
     * currentPosition through this list, and allPosition holds its size.
     */
    List<DetectRecoder> mDetectRecoderList;
    int currentPosition;
    int allPosition;


    @Override
    public View initVew() {
        mContext=getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_history,null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText(mStrDetail);
    }

    @Override
    public void initData() {
        baseImgRight.setVisibility(View.VISIBLE);
        baseImgRight.setImageResource(R.drawable.history_data_share);
        mTitleSpo2hTv.setText(VpTextUtil.getSpo2hText(mStrSpo2h));
        // flag selects the record to show, and date selects the list that the arrows walk through.
        String flag=getIntent().getStringExtra("flag");
        String date=getIntent().getStringExtra("date");
        Logger.t(TAG).i("flag="+flag);
        // update returns at once on a null record, so the views then keep their layout text.
        DetectRecoder mDetectRecoder=SqlHelper.getDetectRecoder(flag);
        update(mDetectRecoder);
        // An empty string is used as the user flag when none is stored.
        mDetectRecoderList=SqlHelper.getDetectRecoderList(date, SpUtil.getString(mContext,Constant.CURRENT_USER_FLAG,""));
        this.allPosition=mDetectRecoderList.size();
        updateArrow(mDetectRecoderList,flag);
    }

    /**
     * Linear search by flag, where the first match wins if flags repeat. If no record matches,
     * currentPosition keeps its earlier value, 0 on the first run, and the arrows are set from
     * that.
     */
    private void updateArrow(List<DetectRecoder> list,String flag) {
        this.allPosition=list.size();
        for(int i=0;i<list.size();i++){
           if( list.get(i).getFlag().equals(flag)){
               currentPosition=i;
               break;
           }
        }
        updateImg();
    }

    @OnClick(R.id.history_detail_date_pre)
    public void onDatePre() {
        // updateImg disables this arrow at index 0, and a disabled view does not react to taps, so
        // clicks cannot move the index below 0. Example: from index 1 a tap shows index 0 and
        // disables pre.
        currentPosition--;
        // The index changes first, because both update and updateImg read the new value.
        update(mDetectRecoderList.get(currentPosition));
        updateImg();
    }
    @OnClick(R.id.history_detail_date_next)
    public void onDateNext() {
        // The mirror of onDatePre: the next arrow is disabled at the last index, so the index
        // stays below allPosition.
        currentPosition++;
        update(mDetectRecoderList.get(currentPosition));
        updateImg();
    }

    /**
     * The case of one record or none is checked first, because index 0 is then also the last
     * index, or no index at all. Example: 3 records at index 2 means pre is enabled and next is
     * disabled.
     */
    private void updateImg() {
        Logger.t(TAG).i("currentPosition:"+currentPosition+",allPosition="+allPosition);
        if(allPosition<=1){
            mImgPre.setImageResource(R.drawable.history_icon_date_pre2);
            mImgNext.setImageResource(R.drawable.history_icon_date_next2);
            mImgPre.setEnabled(false);
            mImgNext.setEnabled(false);
        }else {
            if (currentPosition == 0) {
                mImgPre.setImageResource(R.drawable.history_icon_date_pre2);
                mImgNext.setImageResource(R.drawable.history_icon_date_next1);
                mImgPre.setEnabled(false);
                mImgNext.setEnabled(true);
            } else if (allPosition == currentPosition + 1) {
                mImgPre.setImageResource(R.drawable.history_icon_date_pre1);
                mImgNext.setImageResource(R.drawable.history_icon_date_next2);
                mImgPre.setEnabled(true);
                mImgNext.setEnabled(false);
            } else {
                mImgPre.setImageResource(R.drawable.history_icon_date_pre1);
                mImgNext.setImageResource(R.drawable.history_icon_date_next1);
                mImgPre.setEnabled(true);
                mImgNext.setEnabled(true);
            }
        }
    }


    /**
     * Fills all texts and charts from one record. It is called both on open and on each arrow
     * step, so every view is overwritten each time.
     */
    public void update(DetectRecoder mDetectRecoder){
        if(mDetectRecoder==null){
            return;
        }
        mDateTv.setText(mDetectRecoder.getDate());
        mTimeTv.setText(mDetectRecoder.getStartTime()+"-"+mDetectRecoder.getStopTime());
        mHmTv.setText(mDetectRecoder.getAllTime());
        String aveSpo2h=mDetectRecoder.getAveSpo2h();
        String aveHeart=mDetectRecoder.getAveHeart();
        String avePi=mDetectRecoder.getAvePerfusionIndex();
        String aveHrv=mDetectRecoder.getAveHrv();
        // Only SpO2 gets a percent sign. The other averages are shown exactly as stored.
        mSpo2hAveTv.setText(aveSpo2h+"%");
        mHeartAveTv.setText(aveHeart);
        mBloodAveTv.setText(avePi);
        mHrvAveTv.setText(aveHrv);
        String content=mDetectRecoder.getContent();
        // The content is a JSON array of DetectData, one element per sample, parsed with Gson into
        // a list.
        List<DetectData> list=new Gson().fromJson(content,new TypeToken<ArrayList<DetectData>>(){}.getType());
        int sizePoint=list.size();
        // The four arrays are index-aligned with the sample list, so position i is the same sample
        // on every chart, which onTouchPoint relies on.
        Integer[] spo2hints=new Integer[sizePoint];
        Integer[] heartInts=new Integer[sizePoint];
        Float[] pi=new Float[sizePoint];
        Integer[] hrv=new Integer[sizePoint];
        // The maxima start at 0 and the minima at 9999, so the samples replace them. Example: SpO2
        // samples 97, 95 and 98 give a max of 98 and a min of 95.
        int spo2hMax=0;
        int spo2hMin=9999;
        int heartMax=0;
        int heartMin=9999;
        float piMax=0;
        float piMin=9999;
        int hrvMax=0;
        int hrvMin=9999;
        // A single pass fills the arrays and updates all eight extremes.
        for(int i=0;i<sizePoint;i++){
            DetectData detectData=list.get(i);
            int spo2hValue=detectData.getSpo2h();
            int heartValue=detectData.getHeart();
            float piValue=detectData.getPerfusionIndex();
            int hrvValue=detectData.getHrv();
            spo2hints[i]=spo2hValue;
            heartInts[i]=heartValue;
            pi[i]=piValue;
            hrv[i]=hrvValue;
            if(spo2hMax<spo2hValue){
                spo2hMax=spo2hValue;
            }
            if(heartMax<heartValue){
                heartMax=heartValue;
            }
            if(piMax<piValue){
                piMax=piValue;
            }
            if(hrvMax<hrvValue){
                hrvMax=hrvValue;
            }

            if(spo2hMin>spo2hValue){
                spo2hMin=spo2hValue;
            }
            if(heartMin>heartValue){
                heartMin=heartValue;
            }
            if(piMin>piValue){
                piMin=piValue;
            }
            if(hrvMin>hrvValue){
                hrvMin=hrvValue;
            }
        }
        // The perfusion index is a float, so its text keeps a decimal part, for example "2.5",
        // while the others print as integers.
        mSpo2hMinTv.setText(spo2hMin+"%");
        mHeartMinTv.setText(heartMin+"");
        mBloodMinTv.setText(piMin+"");
        mHrvMinTv.setText(hrvMin+"");

        mSpo2hMaxTv.setText(spo2hMax+"%");
        mHeartMaxTv.setText(heartMax+"");
        mBloodMaxTv.setText(piMax+"");
        mHrvMaxTv.setText(hrvMax+"");

        // All four charts share this start time, taken from the record's start time.
        TimeBean mTimeBean=parseTime(mDetectRecoder.getStartTime());

        // Each chart gets its fixed range constants and colours before its values, with this
        // activity as the touch callback.
        mAssemblyLineViewSpo2h.initProperty(Constant.SPO2H_MIN,Constant.SPO2H_MAX,mBgColorSpo2h,mFrontSpo2h);
        mAssemblyLineViewSpo2h.updateVlaue(mTimeBean,spo2hints,this);
        mAssemblyLineViewHeart.initProperty(Constant.HEART_MIN,Constant.HEART_MAX,mBgColorHeart,mFrontColorHeart);
        mAssemblyLineViewHeart.updateVlaue(mTimeBean,heartInts,this);
        mAssemblyLineViewBlood.initProperty(Constant.BLOOD_MIN,Constant.BLOOD_MAX,mBgColorBlood,mFrontColorBlood);
        mAssemblyLineViewBlood.updateVlaue(mTimeBean,pi,this);
        mAssemblyLineViewHrv.initProperty(Constant.HRV_MIN,Constant.HRV_MAX,mBgColorHrv,mFrontColorHrv);
        mAssemblyLineViewHrv.updateVlaue(mTimeBean,hrv,this);

    }

    private TimeBean parseTime(String startTime) {
        // startTime needs at least three colon-separated parts; with fewer, time[1] or time[2]
        // throws ArrayIndexOutOfBoundsException. Example: "08:05:30" gives the parts "08", "05"
        // and "30", each converted by BaseUtil.getInterValue.
        String[] time=startTime.split(":");
        TimeBean timeBean=new TimeBean();
        timeBean.setHour(BaseUtil.getInterValue(time[0]));
        timeBean.setMinute(BaseUtil.getInterValue(time[1]));
        timeBean.setSecond(BaseUtil.getInterValue(time[2]));
        return timeBean;
    }

    @Override
    public void onTouchPoint(int postion) {
        mAssemblyLineViewSpo2h.setMarkerView(postion);
        mAssemblyLineViewHeart.setMarkerView(postion);
        mAssemblyLineViewBlood.setMarkerView(postion);
        mAssemblyLineViewHrv.setMarkerView(postion);
    }

    /**
     * Time in ms of the last accepted share tap. Setting it to 0 lets the next tap through.
     */
    long lastOnclickTime=0;
    @OnClick(R.id.head_img_right)
    public void shareImg() {
        long currenTime=System.currentTimeMillis();
        // Taps within 3000 ms of the last accepted one get a toast and nothing else. Example:
        // accepted at t=10000, a tap at 12500 is refused (2500 < 3000), and one at 13000 goes
        // through.
        if(currenTime-lastOnclickTime<3000){
            Toast.makeText(this,getResources().getString(R.string.share_wait),Toast.LENGTH_LONG).show();
            return;
        }
        lastOnclickTime=System.currentTimeMillis();
        ShareUtil shareUtil=new ShareUtil(this);
        FileUtil mFileUtil=new FileUtil(mContext);
        String fileName=mFileUtil.getPackFilesOximeter();
        File file = new File(fileName);
        // mkdir creates only the last directory level.
        if(!file.exists()){
            file.mkdir();
        }
        // remove earlier share images
        File[] fileList = file.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (File fileOld : fileList) {
                // Any file whose name contains "share" anywhere is deleted, including those made
                // by the naming below, so only the newest share image remains.
                if(fileOld.getName().contains("share")){
                    fileOld.delete();
                }
            }
        }
        // The name joins getPackFilesOximeters, the prefix share_, DateUtil's current time text
        // and a .jpeg suffix.
        mFileNameShare =mFileUtil.getPackFilesOximeters()+ "share_" +DateUtil.getSystemTimeSimple()+".jpeg";
        try {
            // The header and scroll content are captured separately and joined. A failure is
            // told to the user, who may try again at once.
            Bitmap head = BaseUtil.getViewBitmap(mHeadLayout);
            Bitmap body = BaseUtil.getNetScrollViewBitMap(mScrollView);
            Bitmap share = BaseUtil.combineBitmap(head, body);
            shareUtil.shareAction(mFileNameShare, share);
        }catch (Exception e){
            e.printStackTrace();
            lastOnclickTime=0;
            Toast.makeText(this,getResources().getString(R.string.share_fail),Toast.LENGTH_LONG).show();
        }
    }

}
