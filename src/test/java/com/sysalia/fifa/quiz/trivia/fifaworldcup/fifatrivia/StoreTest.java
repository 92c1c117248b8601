/*
 * Robolectric checks of MyDBHandler on its own. store() adds three questions, two for level 1 and
 * one for level 2. The tests count questions per level, read questions and facts back by id, and
 * delete a question by id. The reads show that ids start at 1 in insertion order and that a
 * missing id reads as null.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    static MyDBHandler store() {
        MyDBHandler db = new MyDBHandler(app(), null, null, 1);
        db.ADD_FIFA_QUESTIONS(new Fifa_Questions("Q1", "a", "b", "c", "d", "A", "1"));
        db.ADD_FIFA_QUESTIONS(new Fifa_Questions("Q2", "e", "f", "g", "h", "C", "1"));
        db.ADD_FIFA_QUESTIONS(new Fifa_Questions("Q3", "i", "j", "k", "l", "D", "2"));
        return db;
    }

    @Test
    public void addsCountsAndReadsQuestionsAndFacts() {
        MyDBHandler db = store();
        // Counting is by level, the seventh constructor argument.
        assertEquals(2, (int) db.Get_RecordCount_FifaQuestion(1));
        assertEquals(1, (int) db.Get_RecordCount_FifaQuestion(2));
        Fifa_Questions q = db.GET_FIFA_Question(2);
        assertEquals("Q2", q.getQuestion());
        assertEquals("h", q.getOpt4());
        assertEquals("C", q.getAns());
        assertEquals("1", q.getLevel());
        // Only three questions exist, so id 4 reads as null.
        assertNull(db.GET_FIFA_Question(4));

        db.ADD_FIFA_FACT(new FIFA_Facts_GETSET("F1", "2018", "NA"));
        db.ADD_FIFA_FACT(new FIFA_Facts_GETSET("F2", "2014", "NA"));
        // Facts are counted by their year, so the 2014 fact is left out.
        assertEquals(1, db.Get_RecordCount_FifaFact("2018"));
        assertEquals("F2", db.GET_FIFA_Fact(2).getFact());
        assertNull(db.GET_FIFA_Fact(3));
    }

    @Test
    public void deleteRemovesOnlyThatQuestion() {
        MyDBHandler db = store();
        // Deleting id 2 leaves ids 1 and 3 readable as before, so the ids are not renumbered.
        db.DELETE_FIFA_Question(2);
        assertNull(db.GET_FIFA_Question(2));
        assertEquals(1, (int) db.Get_RecordCount_FifaQuestion(1));
        assertEquals("Q1", db.GET_FIFA_Question(1).getQuestion());
        assertEquals("Q3", db.GET_FIFA_Question(3).getQuestion());
    }
}
