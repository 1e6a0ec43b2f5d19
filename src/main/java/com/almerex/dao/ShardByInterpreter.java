package com.almerex.dao;

import com.lannonex.zixun.core.db.DBPartitionManager;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.paoding.rose.jade.statement.Interpreter;
import net.paoding.rose.jade.statement.StatementRuntime;

import org.springframework.stereotype.Component;

/**
 * Jade @ShardBy: the statement's table (the first after from/into/update) becomes its shard, by the rule of
 * DBPartitionManager (table_ + key % 10). Jade takes the Interpreter beans of the context.
 */
@Component
public class ShardByInterpreter implements Interpreter {

	private static final Pattern TABLE = Pattern.compile("(?i)\\b(?:from|into|update)\\s+(\\w+)");

	public void interpret(StatementRuntime runtime) {
		int index = runtime.getMetaData().getShardByIndex();
		String sql = runtime.getSQL();
		Matcher m = TABLE.matcher(sql);
		if (index >= 0 && m.find()) {
			String shard = DBPartitionManager.getInstance().getFarmTableName(m.group(1),
					Collections.singletonList(runtime.getParameters().get(":" + (index + 1))));
			runtime.setSQL(sql.substring(0, m.start(1)) + shard + sql.substring(m.end(1)));
		}
	}
}
