/*
 * Holds a fixed catalogue of seven entries as four parallel static arrays: a title, a one-line
 * description, a drawable resource id and a numeric id. An entry is the set of values at one index
 * across all four arrays, so index 3 pairs the fourth title with the fourth description, the
 * fourth icon and id 3.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

public class AppData
{
    /**
     * Order matters: element i here must line up with element i of descArray, drawableArray and
     * id_, so a new entry has to be added at the same position in all four arrays.
     */
    static String[] nameArray = {"Smart Card - Digital Visiting Card with QR Code",
            "Quick Check - To Do List, Task List & Check List",
            "Math Tap - Brain Teasers & Math Quiz",
            "Family Planner - Period and Ovulation Calendar",
            "Baby Gender Predictor - Chinese Astrology Calendar",
            "All Bank IFSC – Indian Banks Details and Codes",
            "Smart Quotes - Motivation, Love, Sayings & Status"
            };


    static String[] descArray = {
            "Digital way of keeping your visiting card and share with friends, clients, partners and others.",
            "Quick Check is a simple to use To Do List, Task List or your quick check list which will help you to be organized and quickly manage your tasks. ",
            "Math Tap is a great Math Game for the whole family – from math experts to the young beginners; everybody can enjoy the rush of Math Tap.",
            "It helps to prevent unwanted pregnancy by showing the safe and unsafe days calculated based on the standard formula. ",
            "Simply put mother's age and pregnancy month to predict the baby's gender.",
            " All Bank IFSC App contains all the banks details those are regulated by Reserve Bank of India (RBI).",
            "Completely Offline and FREE app with latest collection of best statuses and quotes for setting as your status or sharing with friends, family or loved once.",

    };
    /**
     * Resource ids from the generated R class, boxed as Integer; each icon must sit at the same
     * index as its title.
     */
    static Integer[] drawableArray = {
            R.drawable.smartcard,
            R.drawable.quickcheck,
            R.drawable.mathtap,
            R.drawable.familyplanner,
            R.drawable.chinesegenderpredictor,
            R.drawable.ifsc,
            R.drawable.smartquotes,
    };

    /**
     * Ids 0 through 6 equal each entry's array index, and the length of 7 matches the other three
     * arrays.
     */
    static Integer[] id_ = {0,1,2,3,4,5,6};

}
