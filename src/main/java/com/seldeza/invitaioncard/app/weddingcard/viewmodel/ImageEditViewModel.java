/*
 * Keeps the one card being edited and the text styles of its fields in greenDAO. updateData wipes
 * both tables, stores the card with six fresh field keys, inserts a default style row for each,
 * and reports the outcome through mInsert. getDataModel then publishes the stored card through
 * mData and caches the style rows that getStyleById searches.
 */
package com.seldeza.invitaioncard.app.weddingcard.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldeza.invitaioncard.app.giftregister.model.DaoSession;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModelDao;
import com.seldeza.invitaioncard.app.weddingcard.model.TextStyleDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.TextStyleDTODao;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.seldeza.invitaioncard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public class ImageEditViewModel extends ViewModel {

    MutableLiveData<Boolean> mInsert = new MutableLiveData<>();
    MutableLiveData<ImageDataModel> mData = new MutableLiveData<>();
    /**
     * Cache of style rows searched by getStyleById; getDataModel refills it.
     */
    List<TextStyleDTO> alStyleSession = new ArrayList<>();
    private DaoSession daoSession;
    private ImageDataModelDao imageDataModelDao;
    private TextStyleDTODao textStyleDTODao;
    private Query<ImageDataModel> imageDataModelQuery;
    private Query<TextStyleDTO> textStyleDTOQuery;


    public ImageEditViewModel() {
        daoSession = MyApplication.getDaoSession();
        imageDataModelDao = daoSession.getImageDataModelDao();
        imageDataModelQuery = imageDataModelDao.queryBuilder().build();

        textStyleDTODao=daoSession.getTextStyleDTODao();
        textStyleDTOQuery=textStyleDTODao.queryBuilder().build();
    }

    public void updateData(ImageDataModel dataModel, boolean isProfileModified) {
        try {
            // Both tables are cleared first so only one card and its styles stay stored; a failed
            // delete is printed and saving goes on.
            imageDataModelDao.deleteAll();
            textStyleDTODao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            long ids=0;
            // The new keys are set before the insert so the stored card carries them, and the
            // style rows below are created with the same keys.
            dataModel.setGroomNameKey(Utils.getRandomCode());
            dataModel.setBrideNameKey(Utils.getRandomCode());
            dataModel.setInviteFromKey(Utils.getRandomCode());
            dataModel.setPlaceKey(Utils.getRandomCode());
            dataModel.setDateKey(Utils.getRandomCode());
            dataModel.setQuotesKey(Utils.getRandomCode());
            // insertOrReplace overwrites a row with the same primary key, while insert throws on
            // one, which the catch turns into a false result.
            if (isProfileModified) {
                ids = imageDataModelDao.insertOrReplace(dataModel);
            } else {
                ids = imageDataModelDao.insert(dataModel);
            }

            // mInsert becomes false if the id is negative or any insert throws; rows inserted
            // before such a failure remain in the tables.
            if (ids >= 0) {
                // default text styles for the card fields
                textStyleDTODao.insert(new TextStyleDTO(dataModel.getGroomNameKey(),"Eutemia.ttf",-1858815,35,1,37,0));
                textStyleDTODao.insert(new TextStyleDTO(dataModel.getBrideNameKey(),"Eutemia.ttf",-1858815,35,2,2,0));
                textStyleDTODao.insert(new TextStyleDTO(dataModel.getInviteFromKey(),"akaDora.ttf",-1858815,18,3,52,0));
                textStyleDTODao.insert(new TextStyleDTO(dataModel.getPlaceKey(),"akaDora.ttf",-1858815,18,4,38,0));
                textStyleDTODao.insert(new TextStyleDTO(dataModel.getDateKey(),"akaDora.ttf",-1858815,18,6,0,0));
                textStyleDTODao.insert(new TextStyleDTO(dataModel.getQuotesKey(),"akaDora.ttf",-1858815,16,7,0,0));

                mInsert.setValue(true);
            }else{
                mInsert.setValue(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mInsert.setValue(false);
        }
    }

    /**
     * unique() gives the single card, or null when the table is empty; if it throws, the style
     * cache stays empty after the clear and getStyleById reloads it.
     */
    public void getDataModel() {
        try {
            alStyleSession.clear();
            mData.setValue(imageDataModelQuery.unique());
            alStyleSession.addAll(textStyleDTOQuery.list());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Searches the cache linearly and returns the first row whose key equals the argument, or null
     * when none does; an empty cache is reloaded from the table first, so a call before
     * getDataModel still finds rows.
     */
    public TextStyleDTO getStyleById(int key){
        if(alStyleSession==null){
            alStyleSession=new ArrayList<>();
            alStyleSession.addAll(textStyleDTOQuery.list());
        }

        if(alStyleSession.size()<=0)alStyleSession.addAll(textStyleDTOQuery.list());

        if(alStyleSession!=null && alStyleSession.size()>0){
            for(TextStyleDTO dto:alStyleSession){
                if(dto.getKey()==key)return dto;
            }
        }
        return null;
    }

    public LiveData<ImageDataModel> getLatestData() {
        return mData;
    }
    public LiveData<Boolean> getInsertUpdate() {
        return mInsert;
    }


}
