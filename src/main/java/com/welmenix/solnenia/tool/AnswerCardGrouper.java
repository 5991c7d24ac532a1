/*
 * Groups answer-card entries by question type, keeping the groups in the order in which each type
 * first appears. Every entry it visits gets a number equal to its one-based position in the input.
 * groupByType builds the groups in one pass and asks typeName for each new group's label; a type
 * with no label ends the pass.
 */
package com.welmenix.solnenia.tool;

import android.text.TextUtils;

import com.welmenix.solnenia.model.response.AnswerCardItem2;
import com.welmenix.solnenia.model.question.AnswerCardEntity;

import java.util.ArrayList;

public class AnswerCardGrouper {

    public  class TypeGroup {
        public int type;
        public String typeName;
        public ArrayList<AnswerCardEntity> items = new ArrayList<>();
    }

    /**
     * Returns the groups built before the first entry whose answerCardData is null or whose type
     * has no label; that entry and all entries after it are left out. Example: types 1, 1, 3, 1
     * give a type-1 group with entries numbered 1, 2 and 4 and a type-3 group with entry 3.
     */
    public ArrayList<TypeGroup> groupByType(ArrayList<AnswerCardEntity> items){
        ArrayList<TypeGroup> groups = new ArrayList<>();

        for (int j = 0; j < items.size(); j++){
            TypeGroup group = null;

            AnswerCardEntity item = items.get(j);
            if (item.answerCardData != null){
                AnswerCardItem2 entity = item.answerCardData;
                // The number is written into the entity before the type is checked, so even the
                // entry that ends the pass gets one.
                entity.num = j + 1;
                int type = entity.type;

                // 在组中查找
                for (int i = 0;i < groups.size(); i++){
                    TypeGroup g = groups.get(i);
                    if (g.type == type){
                        group = g;
                        break;
                    }
                }

                if (group == null){
                    TypeGroup newGroup = new TypeGroup();
                    newGroup.type = entity.type;
                    newGroup.typeName = typeName(newGroup.type);

                    if (TextUtils.isEmpty(newGroup.typeName)){
                        return groups;
                    }

                    newGroup.items.add(item);
                    groups.add(newGroup);
                }else{
                    group.items.add(item);
                }
            }else{
                return groups;
            }
        }

        return groups;
    }

    /**
     * Types 1 to 5 have labels; any other type gives an empty string, which groupByType treats as
     * the end of the list.
     */
    private String typeName(int type){
        String ret = "";

        switch (type){
            case 1:
                ret = "单项选择题";
                break;
            case 2:
                ret = "多项选择题";
                break;
            case 3:
                ret = "不定项选择题";
                break;
            case 4:
                ret = "判断题";
                break;
            case 5:
                ret = "简答题";
                break;
        }

        return ret;
    }
}
