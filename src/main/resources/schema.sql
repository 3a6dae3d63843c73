create table if not exists jsk_sys_dict (
	pk_id int auto_increment primary key,
	dict_id varchar(64),
	dict_code varchar(64),
	dict_value varchar(255),
	create_id int,
	update_id int,
	update_time timestamp
);
