package com.sydetor.sevenminute.model.objectclass;

import java.util.List;

/**
 * Three lists read in parallel by position, as ExerciseItemsAdapter does.
 */
public class StringListHolder {

    private List<String> firstList;
    private List<String> secondList;
    private List<String> thirdList;

    public List<String> getFirstList() {
        return firstList;
    }

    public List<String> getSecondList() {
        return secondList;
    }

    public List<String> getThirdList() {
        return thirdList;
    }
}
