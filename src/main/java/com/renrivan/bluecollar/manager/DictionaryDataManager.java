/*
 * Caches lookup lists read from the local dictionary and area tables so they are not queried again
 * on each use. Dictionary lists load per type code on first request through
 * getDictionaryDataByType and are kept in one field per type, and getDictionaryDateByType routes a
 * numeric code to the matching getter. Area data forms three index-aligned levels: top-level
 * entries, each entry's children and each child's children, which loadAreaData builds together.
 * The single instance holds all of this state, so every caller sees the same lists.
 */
package com.renrivan.bluecollar.manager;

import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.manger.AreaDbManger;
import com.renrivan.bluecollar.database.manger.DictionaryDbManger;

import java.util.ArrayList;

public class DictionaryDataManager {
    private static DictionaryDataManager instance;
    private ArrayList<DictionaryTypeBean>mDictionary_worktype;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Sex;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_MarriageStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Nationality;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_education;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_salary;

    /**
     * These start empty rather than null, so loadAreaData can append to options2Items and
     * options3Items directly.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

    private DictionaryDataManager() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, so all callers
     * share the caches.
     */
    public static DictionaryDataManager getInstance() {
        if (instance == null) {
            instance = new DictionaryDataManager();
        }
        return instance;
    }

    /**
     * Maps a code to its cached list: 2 nationality, 3 marriage states, 4 work type, 5 sex, 6
     * education, 7 work years, 8 salary and 9 getWokeStates. Any other code, including 1, leaves
     * the result null, so callers must check for null.
     */
    public ArrayList<DictionaryTypeBean> getDictionaryDateByType(int type){
        ArrayList<DictionaryTypeBean> arrayListTemp = null;
        switch (type){
            case 2:
                arrayListTemp = getNationality();
                break;
            case 3:
                arrayListTemp = getMarriageStates();
                break;
            case 4:
                arrayListTemp = getWorktype();
                break;
            case 5:
                arrayListTemp = getSex();
                break;
            case 6:
                arrayListTemp = getEducation();
                break;
            case 7:
                arrayListTemp = getWorkyear();
                break;
            case 8:
                arrayListTemp = getSalary();
                break;
            case 9:
                arrayListTemp = getWokeStates();
                break;
        }
        return arrayListTemp;
    }

    public ArrayList<DictionaryTypeBean> getWorktype(){
        // A cached empty list counts as not loaded, so a type with no rows is queried again on
        // every call. The same rule holds in each getter below.
        if(mDictionary_worktype == null || mDictionary_worktype.isEmpty()){
            mDictionary_worktype = getDictionaryDataByType(4);
        }
        return mDictionary_worktype;
    }

    public ArrayList<DictionaryTypeBean> getSex(){
        if(mDictionaryTypeBeans_Sex == null || mDictionaryTypeBeans_Sex.isEmpty()){
            mDictionaryTypeBeans_Sex = getDictionaryDataByType(5);
        }
        return mDictionaryTypeBeans_Sex;
    }

    public ArrayList<DictionaryTypeBean> getMarriageStates(){
        if(mDictionaryTypeBeans_MarriageStates == null || mDictionaryTypeBeans_MarriageStates.isEmpty()){
            mDictionaryTypeBeans_MarriageStates = getDictionaryDataByType(3);
        }
        return mDictionaryTypeBeans_MarriageStates;
    }

    public ArrayList<DictionaryTypeBean> getWokeStates(){
        if(mDictionaryTypeBeans_WokeStates == null || mDictionaryTypeBeans_WokeStates.isEmpty()){
            mDictionaryTypeBeans_WokeStates = getDictionaryDataByType(9);
        }
        return mDictionaryTypeBeans_WokeStates;
    }

    public ArrayList<DictionaryTypeBean> getNationality(){
        if(mDictionaryTypeBeans_Nationality == null || mDictionaryTypeBeans_Nationality.isEmpty()){
            mDictionaryTypeBeans_Nationality = getDictionaryDataByType(2);
        }
        return mDictionaryTypeBeans_Nationality;
    }

    public ArrayList<DictionaryTypeBean> getEducation(){
        if(mDictionaryTypeBeans_education == null || mDictionaryTypeBeans_education.isEmpty()){
            mDictionaryTypeBeans_education = getDictionaryDataByType(6);
        }
        return mDictionaryTypeBeans_education;
    }
    public ArrayList<DictionaryTypeBean> getWorkyear(){
        if(mDictionaryTypeBeans_workyear == null || mDictionaryTypeBeans_workyear.isEmpty()){
            mDictionaryTypeBeans_workyear = getDictionaryDataByType(7);
        }
        return mDictionaryTypeBeans_workyear;
    }

    public ArrayList<DictionaryTypeBean> getSalary(){
        if(mDictionaryTypeBeans_salary == null || mDictionaryTypeBeans_salary.isEmpty()){
            mDictionaryTypeBeans_salary = getDictionaryDataByType(8);
        }
        return mDictionaryTypeBeans_salary;
    }

    private ArrayList<DictionaryTypeBean> getDictionaryDataByType(int type){
        // greenDAO gives an immutable empty list when nothing matches, so the rows are copied
        return new ArrayList<>(DictionaryDbManger.getInstance().getDictionaryById4person(type));
    }

    /**
     * Calls loadAreaData when the top level is empty. It returns the cached list itself, so any
     * change a caller makes also changes the cache.
     */
    public ArrayList<AreaBean> getArea1(){
        if(options1Items == null || options1Items.isEmpty()){
            loadAreaData();
        }
        return options1Items;
    }
    public ArrayList<ArrayList<AreaBean>> getArea2(){
        if(options2Items == null || options2Items.isEmpty()){
            loadAreaData();
        }
        return options2Items;
    }
    public ArrayList<ArrayList<ArrayList<AreaBean>>> getArea3(){
        if(options3Items == null || options3Items.isEmpty()){
            loadAreaData();
        }
        return options3Items;
    }

    /**
     * Fills only the levels that are still empty, in this order, because level two is built from
     * level one and level three from level two. Index i of options2Items holds the children of
     * options1Items[i]. For example, with two top entries where the first has three children,
     * options2Items.get(0) has size 3 and options3Items.get(0).get(2) holds the children of that
     * third child.
     */
    private void loadAreaData(){
        if(options1Items == null || options1Items.isEmpty()){
            // The cast requires the select result to be an ArrayList at runtime; that list is
            // cached as returned, not copied.
            options1Items = (ArrayList<AreaBean>) AreaDbManger.getInstance().select(1);
        }
        if(options2Items == null || options2Items.isEmpty()){
            // If options1Items is still empty here, both deeper levels stay empty, and the next
            // getter call tries the load again.
            for(AreaBean areaBean : options1Items){
                // Copies each child list into a new ArrayList to match the declared element type.
                options2Items.add(new ArrayList<>(areaBean.getChildren()));
            }
        }
        if(options3Items == null || options3Items.isEmpty()){
            for(ArrayList<AreaBean> areaBeans : options2Items){
                // Adding one inner list per top-level entry keeps options3Items aligned index for
                // index with options2Items.
                ArrayList<ArrayList<AreaBean>> temp = new ArrayList<>();
                for(AreaBean arrayList:areaBeans){
                    temp.add(new ArrayList<>(arrayList.getChildren()));
                }
                options3Items.add(temp);
            }
        }
    }

}
