/*
 * Opens the local SQLite database "BlueCollar" at schema version 1 and defines its tables:
 * UserInfo, users for contacts and messages for chat lines. SQLiteOpenHelper calls onCreate once,
 * when the database file does not yet exist, and onUpgrade when the stored version is lower than
 * DBVersion. The column names here must match the names UserService reads by getColumnIndex.
 */
package com.renrivan.bluecollar.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

     private static String DBName = "BlueCollar";
     private static String tableName1 = "UserInfo";
     /**
      * Raising this makes onUpgrade run on existing installs, while fresh installs run only
      * onCreate, so a schema change has to be made in both methods.
      */
     private static int DBVersion = 1;
     
     public DataBaseHelper(Context context) {
          super(context, DBName, null, DBVersion);
     }

     //初始化在第一次使用之前创建表。
     @Override 
     public void onCreate(SQLiteDatabase db) { 
               String ctSql = "CREATE TABLE IF NOT EXISTS " + tableName1 + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                               "customerID VARCHAR, companyId VARCHAR, companyLogo VARCHAR, phone VARCHAR)";
		       db.execSQL(ctSql);
		       // typle is an INTEGER column, so text arguments compared with it, as in
		       // findmessage, are converted to numbers first.
		       String sql = "create table users(id integer primary key autoincrement," +
						"peopleid varchar(60)," +
						"icon varchar(60)," +
						"typle int," +
						"chattext varchar(100)," +
						"peoplename varchar(60)," +
						"IsCompany varchar(24)," +
						"State varchar(24)," +
						"zhiwei varchar(64)" +
						")";
						db.execSQL(sql);
						
						String sql1 = "create table messages(id integer primary key autoincrement," +
								"chattext varchar(100)," +
								"typle int," +
								"peopleid varchar(60)" +
								")";
								db.execSQL(sql1);
						
     }

     //如果DBVersion值被改为2,系统发现现有数据库版本不同,即会调用onUpgrade
     @Override
     public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		//当数据库文件版本升级的情况下会让本方法执行新加的数据库Modify操作，来实现数据库表字段的新增，删除及其他数据库表结构操作。
     	db.execSQL("ALTER TABLE " + tableName1 + " ADD COLUMN other STRING");
     }

}
