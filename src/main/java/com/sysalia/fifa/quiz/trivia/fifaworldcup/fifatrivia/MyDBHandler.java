/*
 * Keeps the trivia content in one SQLite database with a questions table and a facts table. Each
 * table is keyed by an autoincrement _id, and every other column is stored as TEXT. Questions and
 * facts are inserted from their model objects, and questions can be deleted by id. Rows can be
 * counted per level or per year, and a single question or fact is loaded by id into a new model
 * object, or null when no row has that id. Each data method opens the database itself and closes
 * it before returning, so calls never share an open handle.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "fifa_trivia.db";
    /**
     * Raising this runs onUpgrade on devices that already hold an older version.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String TABLE_FIFA_QUESTIONS = "fifa_questions";
    private static final String TABLE_FIFA_FACTS = "fifa_facts";

    private static final String ITEM_ID = "_id";
    private static final String QUESTION = "question";
    private static final String OPT1 = "opt1";
    private static final String OPT2 = "opt2";
    private static final String OPT3 = "opt3";
    private static final String OPT4 = "opt4";
    private static final String ANS = "ans";
    private static final String LEVEL = "level";

    private static final String FACT = "fact";
    private static final String FIFAYEAR = "fifayear";
    private static final String FIFAPLAYER = "fifaplayer";




    private String questions = "CREATE TABLE IF NOT EXISTS "+TABLE_FIFA_QUESTIONS+"("+ITEM_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            QUESTION+" TEXT,"+OPT1+" TEXT,"+OPT2+" TEXT,"+OPT3+" TEXT,"+OPT4+" TEXT,"+ANS+" TEXT,"+
            LEVEL+" TEXT);";

    private String facts = "CREATE TABLE IF NOT EXISTS "+TABLE_FIFA_FACTS+"("+ITEM_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            FACT+" TEXT,"+FIFAYEAR+" TEXT,"+FIFAPLAYER+" TEXT);";


    /**
     * The name and version arguments are not used; the fixed file name and version above are
     * always passed on.
     */
    public MyDBHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file is first created.
        sqLiteDatabase.execSQL(questions);
        sqLiteDatabase.execSQL(facts);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only the facts table is created here, with IF NOT EXISTS. Existing question rows survive
        // an upgrade, and running it on a database that already has facts changes nothing.
        sqLiteDatabase.execSQL(facts);
    }


    //Add Facts to database
    public void ADD_FIFA_FACT(FIFA_Facts_GETSET facts){
        ContentValues values = new ContentValues();
        values.put(FACT, facts.getFact());
        values.put(FIFAYEAR, facts.getFifayear());
        values.put(FIFAPLAYER, facts.getFifaplayer());
        SQLiteDatabase db = getWritableDatabase();
        // insert returns the new row id, or -1 on failure; the result is discarded here.
        db.insert(TABLE_FIFA_FACTS, null, values);
        db.close();
    }

    //Add Questions to database
    public void ADD_FIFA_QUESTIONS(Fifa_Questions fiQuestions){

        ContentValues values = new ContentValues();
        values.put(QUESTION, fiQuestions.getQuestion());
        values.put(OPT1, fiQuestions.getOpt1());
        values.put(OPT2, fiQuestions.getOpt2());
        values.put(OPT3, fiQuestions.getOpt3());
        values.put(OPT4, fiQuestions.getOpt4());
        values.put(ANS, fiQuestions.getAns());
        values.put(LEVEL, fiQuestions.getLevel());
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_FIFA_QUESTIONS, null, values);
        db.close();
    }

    public void DELETE_FIFA_Question(int QuestionID){
        SQLiteDatabase db = getWritableDatabase();
        // An id with no row deletes nothing and raises no error.
        db.delete(TABLE_FIFA_QUESTIONS, ITEM_ID + "=?", new String[]{String.valueOf(QuestionID)});
        db.close();
    }

    //GET-COUNT (FACT BASED ON YEAR)
    public int Get_RecordCount_FifaFact(String year){
        SQLiteDatabase db = this.getWritableDatabase();
        // Only the row count is used. The year is bound as a string, so it must match the stored
        // text exactly, e.g. "1998".
        Cursor cursor = db.rawQuery("SELECT fact FROM fifa_facts WHERE fifayear=?", new String[]{year});
        int recordCount =  cursor.getCount();
        cursor.close();
        db.close();
        return recordCount;
    }
    //GET-COUNT (FifaQuestions BASED ON LEVEL)
    public int Get_RecordCount_FifaQuestion(Integer level){
        SQLiteDatabase db = this.getWritableDatabase();
        // The level is placed into the SQL in double quotes. SQLite reads a double-quoted word
        // that names no column as a string, so level 3 matches rows whose level text is "3".
        Cursor cursor = db.rawQuery("SELECT question FROM fifa_questions WHERE level=\""+ level +"\"", null);
        int recordCount =  cursor.getCount();
        cursor.close();
        db.close();
        return recordCount;
    }

    // GET ALL FIFA QUESTION BY ID
    public Fifa_Questions GET_FIFA_Question(Integer questionID){

        SQLiteDatabase db = this.getWritableDatabase();
        // Column order here fixes the indices 0 to 6 read below.
        Cursor c = db.rawQuery("SELECT question, opt1, opt2, opt3, opt4, ans, level FROM fifa_questions WHERE _id=\""+questionID+"\"", null);

        Fifa_Questions details = new Fifa_Questions();

        // A missing id returns null rather than an empty object, so callers must check.
        if (c.moveToFirst()){
            c.moveToFirst();
            details.setQuestion(c.getString(0));
            details.setOpt1(c.getString(1));
            details.setOpt2(c.getString(2));
            details.setOpt3(c.getString(3));
            details.setOpt4(c.getString(4));
            details.setAns(c.getString(5));
            details.setLevel(c.getString(6));
            c.close();
            db.close();
            return details;
        } else {
            c.close();
            db.close();
            return null;
        }
    }
    public FIFA_Facts_GETSET GET_FIFA_Fact(Integer id){

        SQLiteDatabase db = this.getWritableDatabase();
        // Only the fact text is read; the returned object's year and player stay unset.
        Cursor c = db.rawQuery("SELECT fact FROM fifa_facts WHERE _id=\""+id+"\"", null);

        FIFA_Facts_GETSET fact = new FIFA_Facts_GETSET();

        if (c.moveToFirst()){
            c.moveToFirst();
            fact.setFact(c.getString(0));
            c.close();
            db.close();
            return fact;
        } else {
            c.close();
            db.close();
            return null;
        }
    }




}
