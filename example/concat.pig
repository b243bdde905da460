REGISTER target/concat-1.0.jar;
rows = LOAD 'example/data.tsv' AS (key:chararray, value:chararray, list:chararray);
grouped = GROUP rows BY key;
joined = FOREACH grouped GENERATE group, org.dordavia.concat.Concat_Tuple(rows.value);
DUMP joined;
uniq = FOREACH rows GENERATE list, org.dordavia.concat.Distinct_Concat(list);
DUMP uniq;
