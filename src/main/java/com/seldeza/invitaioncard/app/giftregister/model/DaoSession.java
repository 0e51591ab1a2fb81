/*
 * Holds the five DAOs of one session, built from the configs a DaoMaster registered. For each DAO
 * the constructor clones the shared config, gives the clone its own identity scope of the
 * requested type, builds the DAO around it and registers it under its entity class so the base
 * session can route generic calls. clear empties those scopes, and the getters return the same DAO
 * instances for the whole life of the session.
 */
package com.seldeza.invitaioncard.app.giftregister.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTODao;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModelDao;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModel;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModelDao;
import com.seldeza.invitaioncard.app.weddingcard.model.TextStyleDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.TextStyleDTODao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is a clone, so this session's identity scope stays apart from those of other
     * sessions made from the same master.
     */
    private final DaoConfig giftDataModelDaoConfig;
    private final DaoConfig bbImageDTODaoConfig;
    private final DaoConfig imageDataModelDaoConfig;
    private final DaoConfig quotesModelDaoConfig;
    private final DaoConfig textStyleDTODaoConfig;

    /**
     * Created once in the constructor and shared by every caller of the getters below.
     */
    private final GiftDataModelDao giftDataModelDao;
    private final BbImageDTODao bbImageDTODao;
    private final ImageDataModelDao imageDataModelDao;
    private final QuotesModelDao quotesModelDao;
    private final TextStyleDTODao textStyleDTODao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Map.get returns null for a DAO class the master did not register, and calling clone on
        // it then throws a NullPointerException.
        giftDataModelDaoConfig = daoConfigMap.get(GiftDataModelDao.class).clone();
        // With IdentityScopeType.Session, entities loaded through this DAO are cached by key; with
        // None, no cache is kept.
        giftDataModelDaoConfig.initIdentityScope(type);

        bbImageDTODaoConfig = daoConfigMap.get(BbImageDTODao.class).clone();
        bbImageDTODaoConfig.initIdentityScope(type);

        imageDataModelDaoConfig = daoConfigMap.get(ImageDataModelDao.class).clone();
        imageDataModelDaoConfig.initIdentityScope(type);

        quotesModelDaoConfig = daoConfigMap.get(QuotesModelDao.class).clone();
        quotesModelDaoConfig.initIdentityScope(type);

        textStyleDTODaoConfig = daoConfigMap.get(TextStyleDTODao.class).clone();
        textStyleDTODaoConfig.initIdentityScope(type);

        // Each DAO is given this session so it works on the session's database and its cloned
        // config.
        giftDataModelDao = new GiftDataModelDao(giftDataModelDaoConfig, this);
        bbImageDTODao = new BbImageDTODao(bbImageDTODaoConfig, this);
        imageDataModelDao = new ImageDataModelDao(imageDataModelDaoConfig, this);
        quotesModelDao = new QuotesModelDao(quotesModelDaoConfig, this);
        textStyleDTODao = new TextStyleDTODao(textStyleDTODaoConfig, this);

        // Mapping each entity class to its DAO lets the base session's generic insert, load and
        // delete calls find the right DAO for an object.
        registerDao(GiftDataModel.class, giftDataModelDao);
        registerDao(BbImageDTO.class, bbImageDTODao);
        registerDao(ImageDataModel.class, imageDataModelDao);
        registerDao(QuotesModel.class, quotesModelDao);
        registerDao(TextStyleDTO.class, textStyleDTODao);
    }
    
    /**
     * Only the cached entities are dropped, so later loads build fresh objects from the rows;
     * nothing in the database changes.
     */
    public void clear() {
        giftDataModelDaoConfig.clearIdentityScope();
        bbImageDTODaoConfig.clearIdentityScope();
        imageDataModelDaoConfig.clearIdentityScope();
        quotesModelDaoConfig.clearIdentityScope();
        textStyleDTODaoConfig.clearIdentityScope();
    }

    public GiftDataModelDao getGiftDataModelDao() {
        return giftDataModelDao;
    }

    public BbImageDTODao getBbImageDTODao() {
        return bbImageDTODao;
    }

    public ImageDataModelDao getImageDataModelDao() {
        return imageDataModelDao;
    }

    public QuotesModelDao getQuotesModelDao() {
        return quotesModelDao;
    }

    public TextStyleDTODao getTextStyleDTODao() {
        return textStyleDTODao;
    }

}
